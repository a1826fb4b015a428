/*
 * Runs one resource event for an activity. It calls returnProfilerBackward.startOnce, logs the
 * event name and data, and passes them first to EventTracker.track and then to
 * LifecycleDispatcher.trackResourceEvent. Last, it hands the name to EventHub.dispatchText. Any
 * Exception from the two tracking calls is caught and logged, so the EventHub call still runs
 * after such a failure.
 */
package pelraVia.contEntity.impoDataDisk;

import android.app.Activity;

import app.res.Decryptor;

import pelraVia.invokePreLevel.device.log.Logger;
import pelraVia.seModemLock.placementArgumentCon.analytics.LifecycleDispatcher;
import pelraVia.seModemLock.placementArgumentCon.events.EventHub;
import pelraVia.seModemLock.placementArgumentCon.textBindingReference.EventTracker;

class ResourceEventTask implements Runnable {
    final Activity activity;
    final String eventName;
    final String eventData;

    ResourceEventTask(Activity activity, String eventName, String eventData) {
        this.activity = activity;
        this.eventName = eventName;
        this.eventData = eventData;
    }

    @Override
    public void run() {
        // Runs first on every run, with the activity this task was built with, before any logging
        // or tracking.
        returnProfilerBackward.startOnce(activity);
        Logger.error(Decryptor.decryptSeedFirst((byte) 117, new byte[]{}, new byte[]{}),
            Decryptor.decryptSeedFirst((byte) 117, new byte[]{}, new byte[]{}) + eventName + Decryptor.decryptSeedFirst((byte) 117, new byte[]{}, new byte[]{}) + eventData);
        // An error while logging the tracking failure also skips the dispatcher call.
        try {
            try {
                // A failure here is caught and logged on its own, so LifecycleDispatcher still
                // receives the event.
                EventTracker.track(eventName, eventData);
            } catch (Exception e) {
                Logger.error(Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) 117), e.getMessage());
            }
            // An Exception from this call falls to the outer catch and is logged there.
            LifecycleDispatcher.trackResourceEvent(eventName, eventData);
        } catch (Exception e) {
            Logger.error(Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) 117), e.getMessage());
        }
        // Sits outside both try blocks, so it runs after success and after any caught Exception.
        EventHub.dispatchText(eventName);
    }
}
