/*
 * Walks every loader in AdCacheBase.moduleMap. A loader whose portrait is attached but not ready
 * gets auto-reload turned on and a reload scheduled after intervalMs. For the remaining loaders,
 * the owner scheduler gets a single postTaskWithTimeout call, made when the first such loader is
 * reached.
 */
package pelraVia.invokePreLevel.integerInfoEnc;

import sdk.ads.schedule.AdScheduler;
import app.res.Decryptor;

import pelraVia.invokePreLevel.util.log.LogUtil;

import app.ads.loader.BaseAdLoader;

public class TimedDispatchTask implements Runnable {
    final AdScheduler owner;
    /**
     * intervalMs serves both as the reload delay and as the first argument to postTaskWithTimeout.
     */
    final long intervalMs;
    final long delayMs;

    public TimedDispatchTask(AdScheduler owner, long intervalMs, long delayMs) {
        this.owner = owner;
        this.intervalMs = intervalMs;
        this.delayMs = delayMs;
    }

    @Override
    public void run() {
        LogUtil.verbose(AdScheduler.logTag, Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte)0xB1));
        boolean triggered = false;
        for (BaseAdLoader loader : AdCacheBase.moduleMap.values()) {
            if (loader.isPortraitAttached() && !loader.isPortraitReady()) {
                loader.setAutoReload(true);
                loader.scheduleReload(intervalMs);
                continue;
            }

            LogUtil.verbose(AdScheduler.logTag, Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte)0xB1) + loader.getPlacementName() + Decryptor.decryptSeedFirst((byte)0xB1, new byte[]{}, new byte[]{}) + loader.isLandscapeAttached() + Decryptor.decryptSeedMiddle(new byte[]{}, (byte)0xB1, new byte[]{}) + loader.isPortraitAttached() + Decryptor.decryptSeedMiddle(new byte[]{}, (byte)0xB1, new byte[]{}));
            // Only the first loader that is not reloaded triggers a retry.
            if (!triggered) {
                // If every loader takes the reload branch, or the map is empty, no task is posted.
                owner.postTaskWithTimeout(intervalMs, delayMs);
                triggered = true;
            }
        }
    }
}
