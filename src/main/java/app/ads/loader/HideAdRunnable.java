/*
 * Hides and tears down one shown banner holder, then schedules its detachment. It removes the
 * holder from the active list of the cache chosen by the holder's count, makes the anchor view
 * invisible, destroys the ad view and tells the loader through onBannerHidden. Last, it posts a
 * DetachViewRunnable on the main thread. The delay is a remote-config number of seconds times
 * 1000, cast to long: 1.5 gives 1500 ms, and 0.0004 gives 0.4, truncated to 0 ms.
 */
package app.ads.loader;

import android.view.View;

import app.res.Decryptor;

import pelraVia.invokePreLevel.integerInfoEnc.AdCacheBase;
import pelraVia.invokePreLevel.device.log.DebugLog;
import pelraVia.seModemLock.placementArgumentCon.constants.RemoteConfig;

class HideAdRunnable<T> implements Runnable {
    final ProcessQueueRunnable<T> processQueue;
    final AdContainer<T> holder;

    HideAdRunnable(ProcessQueueRunnable<T> processQueue, AdContainer<T> holder) {
        this.processQueue = processQueue;
        this.holder = holder;
    }

    @Override
    public void run() {
        DebugLog.log(Decryptor.decryptSeedMiddle(new byte[]{}, (byte) -91, new byte[]{}), Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) -91));
        // getCache can return null for a count with no cache. Removal is then skipped, but the
        // view is still hidden and destroyed.
        AdQueue<T> adQueue = processQueue.loader.getCache(holder.getCount());
        if (adQueue != null) {
            DebugLog.log(Decryptor.decryptSeedMiddle(new byte[]{}, (byte) -91, new byte[]{}), Decryptor.decryptSeedMiddle(new byte[]{}, (byte) -91, new byte[]{}) + String.valueOf(holder));
            // ArrayList.remove(Object) removes only the first entry equal to the holder.
            adQueue.activeList.remove(holder);
        }
        holder.getAnchor().setVisibility(View.INVISIBLE);
        holder.getAdView().destroy();
        DebugLog.log(Decryptor.decryptSeedMiddle(new byte[]{}, (byte) -91, new byte[]{}), Decryptor.decryptSeedFirst((byte) -91, new byte[]{}, new byte[]{}));
        // The loader is notified only after the ad view is destroyed. It receives the holder's
        // index, count, hint, slot and text.
        processQueue.loader.onBannerHidden(holder.getIndex(), holder.getCount(), holder.getHint(), holder.getSlot(), holder.getText());
        DebugLog.log(Decryptor.decryptSeedMiddle(new byte[]{}, (byte) -91, new byte[]{}), Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) -91));
        DebugLog.log(Decryptor.decryptSeedMiddle(new byte[]{}, (byte) -91, new byte[]{}), Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) -91) + holder.toString());
        DebugLog.log(Decryptor.decryptSeedMiddle(new byte[]{}, (byte) -91, new byte[]{}), Decryptor.decryptSeedFirst((byte) -91, new byte[]{}, new byte[]{}));
        // detach the holder after the configured delay in seconds
        AdCacheBase.postOnMainThread(
                new DetachViewRunnable<T>(this),
                (long) (RemoteConfig.getFloatSetting10() * 1000.0f)
        );
    }
}
