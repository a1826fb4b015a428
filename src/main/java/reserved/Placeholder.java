/*
 * Declares nothing; final, so no subclass can add behaviour to it.
 */
package reserved;

public final class Placeholder {
}
