/*
 * A DoneCallback that, once signalled done, calls loadAdsInternal on the stored
 * InterstitialAdManager. It passes the stored activity and the fixed flags false, false, true.
 */
package pelraVia.invokePreLevel.integerInfoEnc.licenseCheck;

import android.app.Activity;

import app.ads.loader.DoneCallback;

class ConfirmActionCallback implements DoneCallback{
    final Activity activity;
    final  InterstitialAdManager interstitialAdManager;

    ConfirmActionCallback(InterstitialAdManager interstitialAdManager, Activity activity) {
         this.interstitialAdManager = interstitialAdManager;
         this.activity = activity;
    }

    @Override
    public void onDone() {
        this.interstitialAdManager.loadAdsInternal( this.activity, false, false, true);
    }
}
