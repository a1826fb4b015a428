/*
 * Sends a key and an integer value to three places in turn: EventTracker, LifecycleDispatcher and
 * EventHub. Each call has its own try, so a failure in one is logged and the others still run.
 */
package pelraVia.contEntity.impoDataDisk;

import app.res.Decryptor;

import pelraVia.invokePreLevel.device.log.Logger;
import pelraVia.seModemLock.placementArgumentCon.events.EventHub;
import pelraVia.seModemLock.placementArgumentCon.analytics.LifecycleDispatcher;
import pelraVia.seModemLock.placementArgumentCon.textBindingReference.EventTracker;

class DesignValueEventTask implements Runnable {
    final String key;
    final int value;

    DesignValueEventTask(String key, int value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public void run() {
        try {
            // The tracker takes the value as decimal text, e.g. 7 becomes "7" and -3 becomes "-3".
            EventTracker.track(key, value + "");
        } catch (Exception e) {
            Logger.error(Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) 117), e.getMessage());
        }

        try {
            LifecycleDispatcher.trackDesignEventWithValue(key, value);
        } catch (Exception e) {
            Logger.error(Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) 117), e.getMessage());
        }
        try {
        // EventHub receives only the key; the value is not passed on.
        EventHub.dispatchText(key);
        } catch (Exception e) {
            Logger.error(Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) 117), e.getMessage());
        }
    }
}
