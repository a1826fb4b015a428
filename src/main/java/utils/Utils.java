/*
 * Its only constructor is private, so no other class can create an instance or subclass it.
 */
package utils;

public final class Utils {
    private Utils() {
    }
}
