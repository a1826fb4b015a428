/*
 * Sends an event name and value to EventTracker with a Decryptor prefix on the value, then to
 * LifecycleDispatcher without the prefix, logging rather than rethrowing failures.
 */
package pelraVia.contEntity.impoDataDisk;

import app.res.Decryptor;

import pelraVia.invokePreLevel.device.log.Logger;
import pelraVia.seModemLock.placementArgumentCon.analytics.LifecycleDispatcher;
import pelraVia.seModemLock.placementArgumentCon.textBindingReference.EventTracker;

/**
 * 在主线程中记录一对字符串并分发
 * 记录失败时仍会继续分发
 */
class DesignEventTask implements Runnable {
    final String eventName;
    final String value;

    DesignEventTask(String eventName, String value) {
        this.eventName = eventName;
        this.value = value;
    }

    @Override
    public void run() {
        try {
            try {
                // Its own catch means a tracker failure still lets the dispatcher call below run.
                EventTracker.track(eventName, Decryptor.decryptSeedFirst((byte) -90, new byte[]{}, new byte[]{}) + value);
            } catch (Exception e) {
                Logger.error(Decryptor.decryptSeedMiddle(new byte[]{}, (byte) -90, new byte[]{}), e.getMessage());
            }
            LifecycleDispatcher.trackDesignEvent(eventName, value);
        } catch (Exception e) {
            // The outer catch takes failures of the dispatcher call and logs them the same way.
            Logger.error(Decryptor.decryptSeedMiddle(new byte[]{}, (byte) -90, new byte[]{}), e.getMessage());
        }
    }

}
