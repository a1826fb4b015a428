package pelraVia.seModemLock.placementArgumentCon;

/**
 * The host facade under the name part of the tree calls it by: the same statics as SplashOverlayManager.
 */
public class HostFacade extends SplashOverlayManager {
}
