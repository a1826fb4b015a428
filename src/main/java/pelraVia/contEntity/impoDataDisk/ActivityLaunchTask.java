package pelraVia.contEntity.impoDataDisk;

import android.app.Activity;

import app.res.Decryptor;

import pelraVia.invokePreLevel.device.log.Logger;
import pelraVia.seModemLock.placementArgumentCon.analytics.LifecycleDispatcher;
import pelraVia.seModemLock.placementArgumentCon.events.EventHub;
import pelraVia.seModemLock.placementArgumentCon.textBindingReference.EventTracker;

class ActivityLaunchTask implements Runnable {
    final Activity activity;
    final String primaryKey;
    final String secondaryKey;

    ActivityLaunchTask(Activity activity, String primaryKey, String secondaryKey) {
        this.activity = activity;
        this.primaryKey = primaryKey;
        this.secondaryKey = secondaryKey;
    }

    @Override
    public void run() {
        returnProfilerBackward.startOnce(activity);
        Logger.error(Decryptor.decryptSeedFirst((byte) 117, new byte[]{}, new byte[]{}),
            Decryptor.decryptSeedFirst((byte) 117, new byte[]{}, new byte[]{}) + primaryKey + Decryptor.decryptSeedFirst((byte) 117, new byte[]{}, new byte[]{}) + secondaryKey);
        // An error while logging the tracking failure also skips the dispatcher call.
        try {
            try {
                EventTracker.track(primaryKey, secondaryKey);
            } catch (Exception e) {
                Logger.error(Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) 117), e.getMessage());
            }
            LifecycleDispatcher.broadcastPairB(primaryKey, secondaryKey);
        } catch (Exception e) {
            Logger.error(Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) 117), e.getMessage());
        }
        EventHub.dispatchText(primaryKey);
    }
}
