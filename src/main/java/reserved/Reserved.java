/*
 * Final class with an empty body; it cannot be subclassed.
 */
package reserved;

public final class Reserved {
}
