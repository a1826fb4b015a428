/*
 * Hides an ad for the given activity through the shared AdBridge helper once it runs, for example
 * when posted to the main thread.
 */
package pelraVia.invokePreLevel.integerInfoEnc;

import android.app.Activity;

class HideAdTask implements Runnable {
    final Activity activity;
    final int placement;
    final int adType;

    HideAdTask(Activity activity, int placement, int adType) {
        this.activity = activity;
        this.placement = placement;
        this.adType = adType;
    }


    @Override
    public void run() {
        // Both numbers are passed one lower: placement 1 and type 2 reach the helper as 0 and 1.
        AdBridge.helper.hideAd(this.activity, this.placement - 1, this.adType - 1);
    }
}
