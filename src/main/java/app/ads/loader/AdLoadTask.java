/*
 * Runnable that decides whether a load for one ad format should proceed, based on how many ads of
 * that format are already cached. The three rewarded codes proceed only when their cache is empty;
 * all other codes proceed while the cache is below BaseAdLoader.MAX_QUEUE_SIZE. When it proceeds,
 * a retry or the loader's forceLoad flag calls onEvent with the placement; otherwise
 * onRequestResult is called.
 */
package app.ads.loader;

import app.res.Decryptor;

import pelraVia.invokePreLevel.device.log.Logger;

import java.util.Collection;

class AdLoadTask implements Runnable {
    final int adFormatCode;
    final BaseAdLoader manager;
    final String placement;
    final boolean retry;
    final int slot;

    AdLoadTask(BaseAdLoader manager, int adFormatCode, boolean retry, int slot, String placement) {
        this.manager = manager;
        this.adFormatCode = adFormatCode;
        this.retry = retry;
        this.slot = slot;
        this.placement = placement;
    }

    @Override
    public void run() {
        try {
            Logger.d(Decryptor.decryptSeedMiddle(new byte[]{}, (byte) -26, new byte[]{}), this.manager.getPlacementName() + Decryptor.decryptSeedFirst((byte) -26, new byte[]{}, new byte[]{}) + this.adFormatCode);
            // The cache for this format must exist, because loadedQueue is read from it; a failure
            // here is caught below like any other exception.
            Collection<?> queue = this.manager.getCache(this.adFormatCode).loadedQueue;
            // Example: with one cached ad, a rewarded code does nothing, while any other code goes
            // ahead as long as MAX_QUEUE_SIZE is above 1.
            if (this.adFormatCode != BaseAdLoader.REWARDED && this.adFormatCode != BaseAdLoader.REWARDED_2 && this.adFormatCode != BaseAdLoader.REWARDED_3) {
                if (queue.size() < BaseAdLoader.MAX_QUEUE_SIZE) {
                    Logger.d(Decryptor.decryptSeedMiddle(new byte[]{}, (byte) -26, new byte[]{}), this.manager.getPlacementName() + Decryptor.decryptSeedMiddle(new byte[]{}, (byte) -26, new byte[]{}) + this.adFormatCode);
                    // Only retry or forceLoad chooses onEvent, which takes the placement; the
                    // plain path onRequestResult gets just slot and format.
                    if (this.retry || this.manager.forceLoad) {
                        this.manager.onEvent(this.slot, this.adFormatCode, this.placement);
                    } else {
                        this.manager.onRequestResult(this.slot, this.adFormatCode);
                    }
                } else {
                    // A full queue only writes a log line, so no load callback runs and the
                    // loading state is not touched here.
                    Logger.d(Decryptor.decryptSeedMiddle(new byte[]{}, (byte) -26, new byte[]{}), this.manager.getPlacementName() + Decryptor.decryptSeedFirst((byte) -26, new byte[]{}, new byte[]{}));
                }
            } else if (queue.isEmpty()) {
                // These formats only load when nothing is cached
                if (this.retry || this.manager.forceLoad) {
                    this.manager.onEvent(this.slot, this.adFormatCode, this.placement);
                } else {
                    this.manager.onRequestResult(this.slot, this.adFormatCode);
                }
            }
        } catch (Exception ex) {
            // Clears the loading flag for this format so a failed check does not leave it marked
            // as loading; the error is then logged with the format code, slot and message.
            this.manager.setLoading(this.adFormatCode, false);
            Logger.e(Decryptor.decryptSeedMiddle(new byte[]{}, (byte) -26, new byte[]{}), Decryptor.decryptSeedMiddle(new byte[]{}, (byte) -26, new byte[]{}) + this.adFormatCode + Decryptor.decryptSeedMiddle(new byte[]{}, (byte) -26, new byte[]{}) + this.slot + "\n" + ex.getMessage());
        }
    }
}
