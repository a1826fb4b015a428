/*
 * Takes the holder waiting in the loader's listenerRef and, if its label is true, posts a
 * HideAdRunnable for it on the default handler.
 */
package app.ads.loader;

import app.res.Decryptor;

import pelraVia.invokePreLevel.integerInfoEnc.AdCacheBase;
import pelraVia.invokePreLevel.device.log.DebugLog;

class ProcessQueueRunnable<T> implements Runnable {
    final BaseAdLoader<T> loader;

    ProcessQueueRunnable(BaseAdLoader<T> loader) {
        this.loader = loader;
    }

    @Override
    public void run() {
        DebugLog.log(Decryptor.decryptSeedMiddle(new byte[]{}, (byte) -45, new byte[]{}), Decryptor.decryptSeedMiddle(new byte[]{}, (byte) -45, new byte[]{}));
        // take the pending holder and clear it so it is handled only once
        AdContainer<T> holder = loader.listenerRef;
        loader.listenerRef = null;
        // A null holder, or one whose getLabel is false, is simply dropped. Because listenerRef is
        // already cleared, it is not picked up again.
        if (holder == null || !holder.getLabel()) return;
        AdCacheBase.postDefault(new HideAdRunnable<>(this, holder));
    }
}
