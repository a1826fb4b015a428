/*
 * Runnable that logs a decoded debug message, then hands the activity given at construction to
 * LifecycleDispatcher.onResume on whichever thread or executor runs it.
 */
package pelraVia.contEntity.impoDataDisk;

import android.app.Activity;

import app.res.Decryptor;

import pelraVia.invokePreLevel.device.log.Logger;
import pelraVia.seModemLock.placementArgumentCon.analytics.LifecycleDispatcher;

class ActivityCreatedTask implements Runnable{
    final Activity activity;
    ActivityCreatedTask(Activity activity) { this.activity = activity; }
    @Override
    public void run() {
        Logger.debug(Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) 117), Decryptor.decryptSeedMiddle(new byte[]{}, (byte) 117, new byte[]{}));
        LifecycleDispatcher.onResume(activity);
    }
}
