/*
 * Declares a single no-argument hook for reacting to an orientation change.
 */
package pelraVia.seModemLock.placementArgumentCon.searchLinker;

public interface OrientationCallback {
    void onOrientationChanged();
}
