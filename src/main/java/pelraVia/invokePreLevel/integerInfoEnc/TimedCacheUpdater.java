/*
 * Runnable that checks each registered loader's landscape state. A loader with a landscape
 * attachment that is not yet ready gets retry suppression switched on and a retry load scheduled
 * after intervalMs. Any other loader is logged, and the first such loader makes the owner
 * scheduler post this work again with the same interval and delay.
 */
package pelraVia.invokePreLevel.integerInfoEnc;

import sdk.ads.schedule.AdScheduler;
import app.ads.loader.BaseAdLoader;
import app.res.Decryptor;

import pelraVia.invokePreLevel.device.log.Logger;

public class TimedCacheUpdater implements Runnable {
    final long delayMs;
    final AdScheduler owner;
    final long intervalMs;

    public TimedCacheUpdater(AdScheduler owner, long intervalMs, long delayMs) {
        this.owner = owner;
        this.intervalMs = intervalMs;
        this.delayMs = delayMs;
    }

    @Override
    public void run() {
        Logger.logInfo(AdScheduler.logTag, Decryptor.decryptSeedFirst((byte) -79, new byte[]{}, new byte[]{}));
        // Ensures at most one postTaskWithDelay call per run, however many loaders take the first
        // branch; if none do, nothing is reposted.
        boolean retryNotPosted = true;
        for (BaseAdLoader loader : AdCacheBase.moduleMap.values()) {
            // The first branch covers loaders with no landscape attachment as well as those
            // already ready in landscape.
            if (!loader.isLandscapeAttached() || loader.isLandscapeReady()) {
                Logger.logInfo(AdScheduler.logTag, Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) -79) + loader.getPlacementName() + Decryptor.decryptSeedFirst((byte) -79, new byte[]{}, new byte[]{}) + loader.isLandscapeAttached() + Decryptor.decryptSeedMiddle(new byte[]{}, (byte) -79, new byte[]{}) + loader.isPortraitAttached() + Decryptor.decryptSeedMiddle(new byte[]{}, (byte) -79, new byte[]{}));
                if (retryNotPosted) {
                    retryNotPosted = false;
                    this.owner.postTaskWithDelay(this.intervalMs, this.delayMs);
                }
            } else {
                loader.setSuppressRetry(true);
                loader.scheduleRetryLoad(this.intervalMs);
            }
        }
    }
}
