/*
 * Runnable that stores the current time under its key in returnProfilerBackward.lastCallTimes for
 * ElapsedTimeRecorder, then tracks the event and the screen.
 */
package pelraVia.contEntity.impoDataDisk;

import app.res.Decryptor;

import pelraVia.invokePreLevel.device.log.Logger;
import pelraVia.seModemLock.placementArgumentCon.analytics.LifecycleDispatcher;
import pelraVia.seModemLock.placementArgumentCon.textBindingReference.EventTracker;

class TimestampRecordTask implements Runnable {
    final String key;

    TimestampRecordTask(String key) { this.key = key; }

    @Override
    public void run() {
        // Stored first, so a tracking failure below cannot lose the start stamp; a repeated key
        // overwrites its earlier stamp.
        returnProfilerBackward.lastCallTimes.put(key, System.currentTimeMillis());
        try {
            EventTracker.track(key, Decryptor.decryptSeedMiddle(new byte[]{}, (byte) 117, new byte[]{}) + System.currentTimeMillis());
        } catch (Exception e) {
            Logger.error(Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) 117), e.getMessage());
        }
        LifecycleDispatcher.trackScreen(key);
    }
}
