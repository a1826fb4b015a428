/*
 * Runnable that writes a debug log line under the cache controller's module tag, then initializes
 * the ad scheduler with the activity given at construction.
 */
package pelraVia.invokePreLevel.integerInfoEnc;

import android.app.Activity;

import app.res.Decryptor;

import pelraVia.invokePreLevel.device.log.DebugLog;
import sdk.ads.schedule.AdScheduler;

class ActivityLaunchTask implements Runnable {
    final Activity activity;

    ActivityLaunchTask(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        DebugLog.log(AdCacheController.getModuleTag(), Decryptor.decryptSeedMiddle(new byte[0], (byte) -92, new byte[0]));
        AdScheduler.init(this.activity);
    }
}
