/*
 * Enables the splash overlay, reads memory info for the current activity and tries to parse its
 * second entry as a float. It then refreshes the current activity, and starts and shows each
 * qualifying loader. A failure in the memory step is logged and does not stop the loader loop.
 */
package pelraVia.invokePreLevel.integerInfoEnc;

import app.res.Decryptor;

import pelraVia.invokePreLevel.device.log.DebugLog;
import pelraVia.seModemLock.placementArgumentCon.SplashOverlayManager;
import pelraVia.seModemLock.placementArgumentCon.memory.MemoryLogger;

import cydaNo.binRoutineRang.memberwiseCover.forwPla;
import cydaNo.binRoutineRang.memberwiseCover.distSplitterEv;

import app.ads.loader.BaseAdLoader;

class FloatParseTask implements Runnable {
    @Override
    public void run() {
        SplashOverlayManager.setOverlayEnabled(true);
        // Catches any exception here, such as a missing second entry, a null value or a number
        // that cannot be parsed.
        try {
            String[] info = MemoryLogger.getMemoryInfo(AdCacheBase.currentActivity);
            String str = info[1];
            if (str.indexOf(Decryptor.decryptWithKey(new byte[0], new byte[0], (byte) -78)) != -1) {
                Float.valueOf(str.replace(Decryptor.decryptWithKey(new byte[0], new byte[0], (byte) -78), "")).floatValue();
            }
        } catch (Exception e) {
            DebugLog.logError(Decryptor.decryptSeedFirst((byte) -78, new byte[0], new byte[0]), e.getMessage());
        }
        AdCacheBase.currentActivity = (distSplitterEv) forwPla.getCurrentActivity();
        for (BaseAdLoader baseAdLoader : AdCacheBase.moduleMap.values()) {
            // Each qualifying loader gets three calls in a fixed order, startWithActivity, start,
            // then showAd, all with the refreshed activity.
            if (baseAdLoader.isEnabled() || AdCacheBase.resolveState() == AdMode.ALL) {
                baseAdLoader.startWithActivity(AdCacheBase.currentActivity);
                baseAdLoader.start(AdCacheBase.currentActivity);
                baseAdLoader.showAd(AdCacheBase.currentActivity);
            }
        }
    }
}
