/*
 * Empty final class; it declares no members and cannot be subclassed.
 */
package legacy;

public final class LegacySupport {
}
