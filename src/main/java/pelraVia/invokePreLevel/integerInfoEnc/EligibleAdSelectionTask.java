/*
 * Runnable that walks the registered loaders and passes the first one that is ready for the
 * manifest's orientation and eligible for the scheduler to AdScheduler.onAdFinished, with true for
 * landscape and false for portrait.
 */
package pelraVia.invokePreLevel.integerInfoEnc;

import app.ads.loader.BaseAdLoader;
import app.res.Decryptor;
import sdk.ads.schedule.AdScheduler;

import pelraVia.invokePreLevel.device.log.Logger;
import pelraVia.seModemLock.placementArgumentCon.searchLinker.ScreenOrientationManager;

class EligibleAdSelectionTask implements Runnable {
    final AdScheduler scheduler;

    EligibleAdSelectionTask(AdScheduler scheduler) {
        this.scheduler = scheduler;
    }

    @Override
    public void run() {
        Logger.logInfo(AdScheduler.logTag, Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) -79));
        for (BaseAdLoader loader : AdCacheBase.moduleMap.values()) {
            if (ScreenOrientationManager.isManifestLandscape()) {
                // Null entries are skipped, and the return means at most one loader is reported
                // per run, in map iteration order; if none qualifies, nothing is reported.
                if (loader != null && loader.isLandscapeReady() && this.scheduler.isEligible(loader)) {
                    this.scheduler.onAdFinished(loader, true);
                    return;
                }
            } else if (loader != null && loader.isPortraitReady() && this.scheduler.isEligible(loader)) {
                this.scheduler.onAdFinished(loader, false);
                return;
            }
        }
    }
}
