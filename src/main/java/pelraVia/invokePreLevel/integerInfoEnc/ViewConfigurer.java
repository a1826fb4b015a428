/*
 * Item consumer that logs the loader's placement and adds its view to the bottom layout with
 * match-parent parameters, using -1001 and the rewarded-interstitial type. It then shows the ad on
 * the shared current activity with the same values and, if configured, reports the placement name.
 */
package pelraVia.invokePreLevel.integerInfoEnc;

import android.widget.RelativeLayout;

import app.ads.loader.BaseAdLoader;
import app.res.Decryptor;

import pelraVia.invokePreLevel.device.log.Logger;

class ViewConfigurer extends ItemConsumer {
    final boolean reportShown;

    ViewConfigurer(boolean reportShown) {
        this.reportShown = reportShown;
    }


    @Override
    public void accept(BaseAdLoader loader) {
        Logger.logInfo(randomHa.getTag(), loader.getPlacementName() + Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) -58));
        loader.addViewToLayout(BaseAdLoader.getBottomLayout(), new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT), -1001, BaseAdLoader.REWARDED_INTERSTITIAL);
        loader.showAd(AdCacheBase.currentActivity, -1001, BaseAdLoader.REWARDED_INTERSTITIAL, null);
        // reportShown is fixed at construction, so one instance either reports every placement it
        // handles or none of them.
        if (this.reportShown) {
            specificationInterface.reportMessage(loader.getPlacementName());
        }
    }
}
