package pelraVia.contEntity.impoDataDisk;

import pelraVia.invokePreLevel.device.log.Logger;
import pelraVia.seModemLock.placementArgumentCon.analytics.LifecycleDispatcher;
import pelraVia.seModemLock.placementArgumentCon.textBindingReference.EventTracker;

/**
 * Records a key and value on the main thread and hands them to the trackers as a business event;
 * a failed record still dispatches.
 */
class BusinessEventTask implements Runnable {
    final String key;
    final String value;

    BusinessEventTask(String key, String value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public void run() {
        try {
            EventTracker.track(key, value);
        } catch (Exception e) {
            Logger.error("BusinessEventTask", e.getMessage());
        }
        LifecycleDispatcher.trackBusinessEvent(key, value);
    }
}
