/*
 * For a given loader, logs its placement name and attaches it to the bottom layout at full parent
 * size. It then shows the ad on AdCacheBase.currentActivity, passing -10001 and APP_OPEN to both
 * calls. It can also report the placement name afterwards.
 */
package pelraVia.invokePreLevel.integerInfoEnc;

import android.widget.RelativeLayout;

import app.res.Decryptor;

import pelraVia.invokePreLevel.device.log.Logger;

import app.ads.loader.BaseAdLoader;

class ViewAttachAction extends NoOpConsumer {
    final boolean reportShown;

    ViewAttachAction(boolean reportShown) {
        this.reportShown = reportShown;
    }

    @Override
    public void accept(BaseAdLoader loader) {
        Logger.logInfo(randomHa.getTag(), loader.getPlacementName() + Decryptor.decryptSeedFirst((byte) -46,new byte[] {},new byte[] {}));
        loader.attachToHost(BaseAdLoader.getBottomLayout(), new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT), -10001, BaseAdLoader.APP_OPEN);
        loader.showAd(AdCacheBase.currentActivity, -10001, BaseAdLoader.APP_OPEN, null);
        // reportShown is fixed at construction, so a given instance either always reports or never
        // does.
        if (this.reportShown) {
            specificationInterface.reportMessage(loader.getPlacementName());
        }

    }
}
