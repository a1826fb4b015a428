/*
 * Runnable that asks the AdBridge helper to run its default ad load for the stored activity,
 * passing false; run never uses the stored owner.
 */
package pelraVia.invokePreLevel.integerInfoEnc;

import android.app.Activity;

class OwnerActivityTask implements Runnable {
    final Activity activity;
    final OverlayOwner owner;

    OwnerActivityTask(OverlayOwner owner, Activity activity) {
        this.owner = owner;
        this.activity = activity;
    }

    @Override
    public void run() {
        AdBridge.getHelper().loadAdsDefault(this.activity, false);
    }
}
