/*
 * Provides one static method, doNothing, whose body is empty.
 */
package graphics;

public final class NoOpHelper {
    public static void doNothing() {
    }
}
