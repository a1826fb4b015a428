/*
 * On exit, passes forwPla's current activity to LifecycleDispatcher.onPause. Without a current
 * activity, it logs an error whose tag and text are built by Decryptor and returns.
 */
package pelraVia.contEntity.impoDataDisk;

import android.app.Activity;

import app.res.Decryptor;

import pelraVia.invokePreLevel.base.ui.OnExitListener;
import pelraVia.invokePreLevel.device.log.Logger;
import pelraVia.seModemLock.placementArgumentCon.analytics.LifecycleDispatcher;

import cydaNo.binRoutineRang.memberwiseCover.forwPla;

class ExitPauseListener implements OnExitListener {
    @Override
    public void onExit() {
        Activity activity = forwPla.getCurrentActivity();
        // So onPause only ever receives a non-null activity.
        if(activity == null){
            Logger.error(Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) 117), Decryptor.decryptSeedFirst((byte) 117, new byte[]{}, new byte[]{}));
            return;
        }
        LifecycleDispatcher.onPause(activity);
    }
}
