/*
 * Writes a debug line whose tag and text come from Decryptor, then hands the activity to
 * LifecycleDispatcher.onStop.
 */
package pelraVia.contEntity.impoDataDisk;

import android.app.Activity;

import app.res.Decryptor;

import pelraVia.invokePreLevel.device.log.Logger;
import pelraVia.seModemLock.placementArgumentCon.analytics.LifecycleDispatcher;

class ActivityResumeTask implements Runnable {
    final Activity activity;

    ActivityResumeTask(Activity activity) { this.activity = activity; }

    @Override
    public void run() {
        Logger.debug(Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) 117), Decryptor.decryptSeedFirst((byte) 117, new byte[]{}, new byte[]{}));
        // The activity is the one given at construction and is passed on unchecked, including
        // null.
        LifecycleDispatcher.onStop(activity);
    }
}
