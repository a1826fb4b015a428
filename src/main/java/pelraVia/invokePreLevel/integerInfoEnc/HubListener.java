package pelraVia.invokePreLevel.integerInfoEnc;

import pelraVia.seModemLock.placementArgumentCon.PairCallback;

/**
 * The listener the ad controller keeps registered with CallbackHub while its activity lives.
 */
class HubListener implements PairCallback {
}
