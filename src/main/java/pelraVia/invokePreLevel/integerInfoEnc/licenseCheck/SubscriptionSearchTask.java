/*
 * Resets every loader in AdCacheBase.moduleMap to load phase 0 and retries its load. Then, if
 * AdCacheBase.flagI is set or the trial is valid, it tries to show one ad on
 * AdCacheBase.currentActivity. In RANKED or WEIGHTED mode it shows the first ranked loader that is
 * in the map and reports both isBannerReady and isReady5. Otherwise it shows the first map loader
 * that is banner-ready. After a show it counts a launch, and it records an end time when
 * TrialChecker.valid is false.
 */
package pelraVia.invokePreLevel.integerInfoEnc.licenseCheck;

import app.ads.loader.BaseAdLoader;
import app.ads.loader.HitScore;
import app.res.Decryptor;

import pelraVia.contEntity.impoDataDisk.returnProfilerBackward;
import pelraVia.invokePreLevel.device.log.AppLog;
import pelraVia.invokePreLevel.integerInfoEnc.AdMode;
import pelraVia.invokePreLevel.integerInfoEnc.AdCacheBase;

import java.util.ArrayList;

class SubscriptionSearchTask implements Runnable{
    final TrialChecker trialChecker;

    SubscriptionSearchTask(TrialChecker trial) {
        this.trialChecker = trial;
    }

    @Override
    public void run() {
        // Indexes the ranking list and is used only in the RANKED/WEIGHTED branch.
        int i = 0;
        for (BaseAdLoader adLoader : AdCacheBase.moduleMap.values()) {
            AppLog.error(Decryptor.decryptSeedFirst((byte) 0xF0, new byte[]{}, new byte[]{}), adLoader.getPlacementName() + Decryptor.decryptSeedFirst((byte) 0xF0, new byte[]{}, new byte[]{}));
            adLoader.setLoadPhase(0);
            adLoader.retryLoad(AdCacheBase.currentActivity);
        }
        // flagI bypasses the trial check; with flagI false and an invalid trial, the task ends
        // after the reloads without showing anything.
        if (AdCacheBase.flagI) {
            AppLog.debug(TrialChecker.tag, Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) 0xF0));
        } else if (!TrialChecker.isTrialValid()) {
            return;
        }
        returnProfilerBackward.roReflectionInf(Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) 0xF0), null);
        if (AdCacheBase.resolveState() == AdMode.RANKED || AdCacheBase.resolveState() == AdMode.WEIGHTED) {
            AppLog.debug(TrialChecker.tag, Decryptor.decryptSeedMiddle(new byte[]{}, (byte) 0xF0, new byte[]{}));
            ArrayList<HitScore> loadedModules = AdCacheBase.getRanking();
            while (i < loadedModules.size()) {
                HitScore adPriceInf2 = loadedModules.get(i);
                AppLog.debug(TrialChecker.tag, Decryptor.decryptSeedFirst((byte) 0xF0, new byte[]{}, new byte[]{}) + adPriceInf2.getName());
                try {
                    BaseAdLoader adLoader2 = AdCacheBase.moduleMap.get(adPriceInf2.getName());
                    // A ranked name with no loader in the map is skipped rather than treated as an
                    // error.
                    if (adLoader2 != null && adLoader2.isBannerReady(AdCacheBase.currentActivity) && adLoader2.isReady5()) {
                        returnProfilerBackward.roReflectionInf(Decryptor.decryptSeedFirst((byte) 0xF0, new byte[]{}, new byte[]{}), adLoader2.getPlacementName());
                        adLoader2.show(AdCacheBase.currentActivity);
                        adPriceInf2.incrementHits();
                        AdCacheBase.incrementLaunchCount();
                        if (!TrialChecker.valid) {
                            BaseAdLoader.recordEndTime();
                            return;
                        }
                        // Whether or not an end time was recorded, a successful show ends the task
                        // after one ad and skips the later roReflectionInf reports.
                        return;
                    }
                } catch (Exception e) {
                    AppLog.error(TrialChecker.tag, e.getMessage());
                }
                i++;
            }
            // An empty ranking returns with no further report. A non-empty ranking with no ready
            // loader makes a null report here and then another at the end.
            if (loadedModules.size() == 0) {
                return;
            }
            returnProfilerBackward.roReflectionInf(Decryptor.decryptSeedFirst((byte) 0xF0, new byte[]{}, new byte[]{}), null);
        } else {
            for (BaseAdLoader adLoader3 : AdCacheBase.moduleMap.values()) {
                if (adLoader3.isBannerReady(AdCacheBase.currentActivity)) {
                    AppLog.debug(TrialChecker.tag, Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) 0xF0) + adLoader3.getPlacementName());
                    adLoader3.show(AdCacheBase.currentActivity);
                    AdCacheBase.incrementLaunchCount();
                    returnProfilerBackward.roReflectionInf(Decryptor.decryptSeedFirst((byte) 0xF0, new byte[]{}, new byte[]{}), adLoader3.getPlacementName());
                    if (!TrialChecker.valid) {
                        BaseAdLoader.recordEndTime();
                        return;
                    }
                    return;
                }
            }
            returnProfilerBackward.roReflectionInf(Decryptor.decryptSeedFirst((byte) 0xF0, new byte[]{}, new byte[]{}), null);
        }
        returnProfilerBackward.roReflectionInf(Decryptor.decryptSeedFirst((byte) 0xF0, new byte[]{}, new byte[]{}), null);
    }
}
