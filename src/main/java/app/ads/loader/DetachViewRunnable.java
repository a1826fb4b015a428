/*
 * Removes the anchor view of the ad held by the given HideAdRunnable from its container, through
 * the loader reached via its processQueue, then writes a debug log entry.
 */
package app.ads.loader;

import app.res.Decryptor;

import pelraVia.invokePreLevel.device.log.DebugLog;

class DetachViewRunnable<T> implements Runnable {
    final HideAdRunnable<T> hideAd;

    DetachViewRunnable(HideAdRunnable<T> hideAd) {
        this.hideAd = hideAd;
    }

    @Override
    public void run() {
        hideAd.processQueue.loader.detachView(hideAd.holder);
        DebugLog.log(Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) -68), Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) -68));
    }
}
