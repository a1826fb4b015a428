/*
 * Logs how many loaders are registered and, for each one, its enabled flag and the resolved mode.
 * It then requests landscape and portrait app-open ads for each qualifying loader that lacks them.
 */
package pelraVia.invokePreLevel.integerInfoEnc;

import app.res.Decryptor;

import pelraVia.invokePreLevel.device.log.DebugLog;

import app.ads.loader.BaseAdLoader;
import sdk.ads.schedule.AdScheduler;

class HostLogTask implements Runnable {
    final AdScheduler scheduler;

    HostLogTask(AdScheduler scheduler) {
        this.scheduler = scheduler;
    }

    @Override
    public void run() {
        // One try block covers the whole loop, so an exception from one loader stops processing of
        // the rest and is only logged.
        try {
            DebugLog.log(AdScheduler.logTag, Decryptor.decryptWithKey(new byte[0], new byte[0], (byte) 91) + AdCacheBase.moduleMap.values().size());
            for (BaseAdLoader baseAdLoader : AdCacheBase.moduleMap.values()) {
                DebugLog.log(AdScheduler.logTag, Decryptor.decryptWithKey(new byte[0], new byte[0], (byte) 91) + baseAdLoader.isEnabled() + Decryptor.decryptWithKey(new byte[0], new byte[0], (byte) 91) + AdCacheBase.resolveState());
                // Uses the same qualifying rule as the banner and start tasks: the loader is
                // enabled or the resolved mode is ALL.
                if (baseAdLoader.isEnabled() || AdCacheBase.resolveState() == AdMode.ALL) {
                    // Each orientation is loaded only when its attached check is false, so one
                    // pass can request both orientations and later runs skip loaders that already
                    // hold them.
                    if (!baseAdLoader.isLandscapeAttached()) {
                        DebugLog.logDebug(AdScheduler.logTag, Decryptor.decryptWithKey(new byte[0], new byte[0], (byte) 91) + baseAdLoader.getPlacementName() + Decryptor.decryptWithKey(new byte[0], new byte[0], (byte) 91));
                        // Loads with AdCacheBase.currentActivity, so the result depends on
                        // whichever activity was last stored there.
                        baseAdLoader.loadLandscapeAppOpen(AdCacheBase.currentActivity);
                    }
                    if (!baseAdLoader.isPortraitAttached()) {
                        DebugLog.logDebug(AdScheduler.logTag, Decryptor.decryptWithKey(new byte[0], new byte[0], (byte) 91) + baseAdLoader.getPlacementName() + Decryptor.decryptWithKey(new byte[0], new byte[0], (byte) 91));
                        baseAdLoader.loadPortraitAppOpen(AdCacheBase.currentActivity);
                    }
                }
            }
        } catch (Exception e) {
            DebugLog.logError(Decryptor.decryptSeedFirst((byte) 91, new byte[0], new byte[0]), e.getMessage());
        }
    }
}
