/*
 * Adapts a fixed set of display arguments into an ItemConsumer callback. Each loader passed to
 * accept goes to InterstitialAdManager.showAdUnit as an interstitial, along with the placement,
 * entry-tracking flag, message and activity captured at construction.
 */
package pelraVia.invokePreLevel.integerInfoEnc.licenseCheck;

import android.app.Activity;

import pelraVia.invokePreLevel.integerInfoEnc.ItemConsumer;
import pelraVia.seModemLock.placementArgumentCon.constants.RemoteConfig;

import app.ads.loader.BaseAdLoader;

class ShowInterstitialConsumer extends ItemConsumer {
    final int placement;
    final boolean trackEntry;
    final String message;
    final Activity activity;

    ShowInterstitialConsumer(int placement, boolean trackEntry, String message, Activity activity) {
        this.placement = placement;
        this.trackEntry = trackEntry;
        this.message = message;
        this.activity = activity;
    }

    @Override
    public void accept(BaseAdLoader loader) {
        // The remote-config flag is read on every call rather than stored, so a later change in
        // cached config applies to later calls.
        InterstitialAdManager.showAdUnit(loader, placement, trackEntry, message, activity, BaseAdLoader.INTERSTITIAL, RemoteConfig.isFlagOff13());
    }
}
