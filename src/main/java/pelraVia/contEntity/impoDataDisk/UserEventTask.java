/*
 * Logs a user event key, reports it to LifecycleDispatcher.trackUserEvent, then passes it to
 * EventTracker.track with a fixed decrypted value; only the EventTracker call is guarded, and its
 * Exception is logged.
 */
package pelraVia.contEntity.impoDataDisk;

import app.res.Decryptor;

import pelraVia.invokePreLevel.device.log.Logger;
import pelraVia.seModemLock.placementArgumentCon.analytics.LifecycleDispatcher;
import pelraVia.seModemLock.placementArgumentCon.textBindingReference.EventTracker;

class UserEventTask implements Runnable {
    final String key;

    UserEventTask(String key) { this.key = key; }

    @Override
    public void run() {
        Logger.error(Decryptor.decryptSeedMiddle(new byte[]{}, (byte) 117, new byte[]{}), Decryptor.decryptSeedMiddle(new byte[]{}, (byte) 117, new byte[]{}) + key);
        // Not inside the try block: an exception here ends run before EventTracker is called.
        LifecycleDispatcher.trackUserEvent(key);
        try {
            EventTracker.track(key, Decryptor.decryptSeedMiddle(new byte[]{}, (byte) 117, new byte[]{}));
        } catch (Exception e) {
            Logger.error(Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) 117), e.getMessage());
        }
    }
}
