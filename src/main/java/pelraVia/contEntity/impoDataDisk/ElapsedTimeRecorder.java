/*
 * Runnable that measures the time since the start stamp stored under its key in
 * returnProfilerBackward.lastCallTimes, the map TimestampRecordTask fills, and reports it to
 * EventTracker and LifecycleDispatcher.trackTimedEvent.
 */
package pelraVia.contEntity.impoDataDisk;

import app.res.Decryptor;

import pelraVia.invokePreLevel.device.log.Logger;
import pelraVia.seModemLock.placementArgumentCon.analytics.LifecycleDispatcher;
import pelraVia.seModemLock.placementArgumentCon.textBindingReference.EventTracker;

class ElapsedTimeRecorder implements Runnable {
    final String key;

    ElapsedTimeRecorder(String key) { this.key = key; }

    @Override
    public void run() {
        try {
            long lastTime = returnProfilerBackward.lastCallTimes.getOrDefault(key, -1L);
            // -1 marks a missing start time
            long elapsed = lastTime > 0 ? System.currentTimeMillis() - lastTime : -1;
            try {
                // A failure here is only logged, so trackTimedEvent below still receives the
                // value.
                EventTracker.track(key, Decryptor.decryptSeedMiddle(new byte[]{}, (byte)-90, new byte[]{}) + elapsed);
            } catch (Exception e) {
                Logger.error(Decryptor.decryptSeedMiddle(new byte[]{}, (byte)-90, new byte[]{}), e.getMessage());
            }
            LifecycleDispatcher.trackTimedEvent(key, elapsed);
        } catch (Exception e) {
            Logger.error(Decryptor.decryptSeedMiddle(new byte[]{}, (byte)-90, new byte[]{}), e.getMessage());
        }
    }
}
