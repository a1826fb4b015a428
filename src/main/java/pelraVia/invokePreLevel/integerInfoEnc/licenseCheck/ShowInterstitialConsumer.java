package pelraVia.invokePreLevel.integerInfoEnc.licenseCheck;

import android.app.Activity;

import pelraVia.invokePreLevel.integerInfoEnc.ItemConsumer;
import pelraVia.seModemLock.placementArgumentCon.constants.RemoteConfig;

import app.ads.loader.BaseAdLoader;

class ActivityUnitConsumer extends ItemConsumer {
    final int index;
    final boolean force;
    final String label;
    final Activity activity;

    ActivityUnitConsumer(int index, boolean force, String label, Activity activity) {
        this.index = index;
        this.force = force;
        this.label = label;
        this.activity = activity;
    }

    @Override
    public void accept(BaseAdLoader loader) {
        InterstitialAdManager.showAdUnit(loader, index, force, label, activity, 2, RemoteConfig.isFlagOff13());
    }
}
