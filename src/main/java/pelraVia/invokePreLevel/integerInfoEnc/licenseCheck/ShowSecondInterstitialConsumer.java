package pelraVia.invokePreLevel.integerInfoEnc.licenseCheck;

import android.app.Activity;

import app.ads.loader.BaseAdLoader;

import pelraVia.invokePreLevel.integerInfoEnc.ItemConsumer;
import pelraVia.seModemLock.placementArgumentCon.constants.RemoteConfig;

class ApplyAndRefreshConsumer extends ItemConsumer{
    final Activity activity;
    final boolean autoRefresh;
    final int loadDelay;
    final String placementName;

    ApplyAndRefreshConsumer(int i, boolean z, String str, Activity activity) {
        super();

        this.loadDelay = i;
        this.autoRefresh = z;
        this.placementName = str;
        this.activity = activity;
    }

    @Override
    public void accept(BaseAdLoader ijoResizable) {
        InterstitialAdManager.showAdUnit(ijoResizable, this.loadDelay, this.autoRefresh, this.placementName, this.activity, 7, RemoteConfig.isFlagOff13());
    }
}
