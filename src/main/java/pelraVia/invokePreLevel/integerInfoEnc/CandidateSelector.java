package pelraVia.invokePreLevel.integerInfoEnc;

import app.ads.loader.BaseAdLoader;
import app.res.Decryptor;
import sdk.ads.schedule.AdScheduler;

import pelraVia.invokePreLevel.device.log.Logger;
import pelraVia.seModemLock.placementArgumentCon.searchLinker.ScreenOrientationManager;

class CandidateSelector implements Runnable {
    final AdScheduler selector;

    CandidateSelector(AdScheduler selector) {
        this.selector = selector;
    }

    @Override
    public void run() {
        Logger.logInfo(AdScheduler.logTag, Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) -79));
        for (BaseAdLoader loader : AdCacheBase.moduleMap.values()) {
            if (ScreenOrientationManager.isManifestLandscape()) {
                if (loader != null && loader.isLandscapeReady() && this.selector.isEligible(loader)) {
                    this.selector.onAdFinished(loader, true);
                    return;
                }
            } else if (loader != null && loader.isPortraitReady() && this.selector.isEligible(loader)) {
                this.selector.onAdFinished(loader, false);
                return;
            }
        }
    }
}
