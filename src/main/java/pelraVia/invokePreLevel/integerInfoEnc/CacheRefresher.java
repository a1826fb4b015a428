/*
 * Runnable that installs two rewarded request holders on BaseAdLoader, fills in the shared current
 * activity when none is stored, and sets randomHa.resetOnFinish from a string comparison. It then
 * pushes each qualifying loader in AdCacheBase.moduleMap through a fixed sequence of preload,
 * load, bind, layout and show calls on that activity. Shared state is held in AdCacheBase
 * (currentActivity, moduleMap) and randomHa (resetOnFinish, consoleEnabled).
 */
package pelraVia.invokePreLevel.integerInfoEnc;

import app.ads.loader.BaseAdLoader;
import app.res.Decryptor;

import pelraVia.invokePreLevel.device.log.Logger;
import pelraVia.seModemLock.placementArgumentCon.effiIconCheck;

import cydaNo.binRoutineRang.memberwiseCover.forwPla;
import cydaNo.binRoutineRang.memberwiseCover.distSplitterEv;

class CacheRefresher implements Runnable {
    @Override
    public void run() {
        try {
            BaseAdLoader.setRewardedHolder(new RewardedRequestHolder(this));
            // The activity is fetched only when the shared slot is empty, so an activity stored
            // earlier is reused for every loader call below.
            if (AdCacheBase.currentActivity == null) {
                AdCacheBase.currentActivity = (distSplitterEv) forwPla.getCurrentActivity();
            }
            BaseAdLoader.setSecondaryHolder(new SecondaryRewardedRequestHolder(this));
            randomHa.resetOnFinish = Decryptor.decryptSeedMiddle(new byte[]{}, (byte) -46, new byte[]{}).equals(effiIconCheck.importMagForward(Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) -46)));
            try {
                // The inner try means a failure in this log step is logged on its own and does not
                // stop the loader loop.
                Logger.logInfo(Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) -46), Decryptor.decryptSeedFirst((byte) -46, new byte[]{}, new byte[]{}) + randomHa.resetOnFinish);
            } catch (Exception e) {
                Logger.logError(Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) -46), e.getMessage());
            }
            for (BaseAdLoader loader : AdCacheBase.moduleMap.values()) {
                // A loader qualifies when it is enabled, or, regardless of that, whenever the
                // resolved mode is anything other than DEFAULT_MODE.
                if (loader.isEnabled() || AdCacheBase.resolveState() != AdMode.DEFAULT_MODE) {
                    loader.preload(AdCacheBase.currentActivity);
                    loader.startLoad(AdCacheBase.currentActivity);

                    loader.bindActivity(AdCacheBase.currentActivity);
                    loader.initWithActivity(AdCacheBase.currentActivity);
                    loader.prepareLayout(AdCacheBase.currentActivity);
                    loader.preload(AdCacheBase.currentActivity);
                    loader.presentAd(AdCacheBase.currentActivity);
                    loader.loadInterstitial2(AdCacheBase.currentActivity);
                }
            }

            // Reached only if no step above threw; any exception jumps to the outer catch and
            // leaves consoleEnabled unchanged.
            randomHa.consoleEnabled = true;
        } catch (Exception e) {
            Logger.logError(Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) -46), e.getMessage());
        }
    }
}
