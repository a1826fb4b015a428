/*
 * Declares no fields or methods and, being final, cannot be extended.
 */
package extras;

public final class Extras {
}
