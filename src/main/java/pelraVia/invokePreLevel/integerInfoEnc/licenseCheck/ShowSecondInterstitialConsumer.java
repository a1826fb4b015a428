/*
 * Holds a placement, tracking flag, message and activity. For each loader passed to accept, it
 * calls InterstitialAdManager.showAdUnit with these values for the INTERSTITIAL_2 slot.
 */
package pelraVia.invokePreLevel.integerInfoEnc.licenseCheck;

import android.app.Activity;

import app.ads.loader.BaseAdLoader;

import pelraVia.invokePreLevel.integerInfoEnc.ItemConsumer;
import pelraVia.seModemLock.placementArgumentCon.constants.RemoteConfig;

class ShowSecondInterstitialConsumer extends ItemConsumer{
    final Activity activity;
    final boolean trackEntry;
    final int placement;
    final String message;

    ShowSecondInterstitialConsumer(int placement, boolean trackEntry, String message, Activity activity) {
        super();

        this.placement = placement;
        this.trackEntry = trackEntry;
        this.message = message;
        this.activity = activity;
    }

    @Override
    public void accept(BaseAdLoader loader) {
        // RemoteConfig.isFlagOff13 is read on every accept call, not at construction, so a config
        // change between calls reaches the later calls.
        InterstitialAdManager.showAdUnit(loader, this.placement, this.trackEntry, this.message, this.activity, BaseAdLoader.INTERSTITIAL_2, RemoteConfig.isFlagOff13());
    }
}
