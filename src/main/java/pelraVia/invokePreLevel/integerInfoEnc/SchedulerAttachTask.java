/*
 * Goes through every loader in AdCacheBase.moduleMap and starts a landscape or portrait app-open
 * load, on AdCacheBase.currentActivity, for each orientation that loader reports as not attached.
 * It then calls startLoad on the scheduler passed to the constructor. The whole pass sits in one
 * try block, so an exception from any loader skips the remaining loaders and startLoad, and is
 * only logged.
 */
package pelraVia.invokePreLevel.integerInfoEnc;

import sdk.ads.schedule.AdScheduler;
import app.ads.loader.BaseAdLoader;
import app.res.Decryptor;

import pelraVia.invokePreLevel.device.log.AppLog;

public class SchedulerAttachTask implements Runnable{
    final  AdScheduler scheduler;

    public SchedulerAttachTask(AdScheduler scheduler) {
        this.scheduler = scheduler;
    }

    @Override
    public void run() {
        try {
            AppLog.debug(AdScheduler.logTag, Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) 0xB1) + AdCacheBase.moduleMap.values().size());
            for (BaseAdLoader adLoader : AdCacheBase.moduleMap.values()) {
                // The two orientation checks are independent, so a loader missing both gets two
                // load calls in the same pass.
                if (!adLoader.isLandscapeAttached()) {
                    AppLog.warn(AdScheduler.logTag, Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) 0xB1) + adLoader.getPlacementName() + Decryptor.decryptSeedFirst((byte) 0xB1, new byte[]{}, new byte[]{}));
                    adLoader.loadLandscapeAppOpen(AdCacheBase.currentActivity);
                }

                if (!adLoader.isPortraitAttached()) {
                    AppLog.warn(AdScheduler.logTag, Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) 0xB1) + adLoader.getPlacementName() + Decryptor.decryptSeedFirst((byte) 0xB1, new byte[]{}, new byte[]{}));
                    adLoader.loadPortraitAppOpen(AdCacheBase.currentActivity);
                }
            }

            // Reached only when no loader threw, so the scheduler starts loading after every
            // reattach request has been issued.
            this.scheduler.startLoad();
        } catch (Exception e) {
            AppLog.error(Decryptor.decryptSeedMiddle(new byte[]{}, (byte) 0xB1, new byte[]{}), e.getMessage());
        }
    }
}
