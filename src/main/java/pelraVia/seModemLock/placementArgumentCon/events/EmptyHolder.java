/*
 * Declares a final class with no members and no state.
 */
package pelraVia.seModemLock.placementArgumentCon.events;

public final class EmptyHolder {
}
