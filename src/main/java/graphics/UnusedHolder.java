/*
 * Declares a final class with no declared members.
 */
package graphics;

public final class UnusedHolder {
}
