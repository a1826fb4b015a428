/*
 * Logs the purchase message after a Decryptor prefix, passes it to
 * LifecycleDispatcher.trackPurchase, and then to EventTracker with a value built by Decryptor.
 */
package pelraVia.contEntity.impoDataDisk;

import app.res.Decryptor;

import pelraVia.invokePreLevel.device.log.Logger;
import pelraVia.seModemLock.placementArgumentCon.analytics.LifecycleDispatcher;
import pelraVia.seModemLock.placementArgumentCon.textBindingReference.EventTracker;

/**
 * 在主线程中分发消息并记录事件
 */
class PurchaseEventTask implements Runnable {
    final String message;

    PurchaseEventTask(String message) {
        this.message = message;
    }

    @Override
    public void run() {
        Logger.error(Decryptor.decryptSeedMiddle(new byte[]{}, (byte) 117, new byte[]{}),
                Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) 117) + message);
        LifecycleDispatcher.trackPurchase(message);
        try {
            // Only this last step is guarded: a tracker failure is logged, whereas a throw from
            // the dispatcher above ends run before the tracker is reached.
            EventTracker.track(message, Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) 117));
        } catch (Exception i) {
            Logger.error(Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) 117), i.getMessage());
        }
    }
}
