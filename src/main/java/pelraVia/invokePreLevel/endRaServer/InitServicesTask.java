/*
 * Brings up the activity's services and the ad system in a fixed order. initializeServices and
 * AdCacheController.attachActivity each run inside their own catch of Throwable. A failure in
 * either is logged to DeviceLogger and to returnProfilerBackward.roReflectionInf with its message,
 * and the task goes on. AdScheduler.init and AdScheduler.attachActivity run last and unguarded, so
 * anything they throw leaves this task.
 */
package pelraVia.invokePreLevel.endRaServer;

import app.res.Decryptor;

import pelraVia.contEntity.impoDataDisk.returnProfilerBackward;
import app.core.util.log.DeviceLogger;
import pelraVia.invokePreLevel.integerInfoEnc.AdCacheController;
import sdk.ads.schedule.AdScheduler;

class InitServicesTask implements Runnable {

    final MainActivity activity;

    InitServicesTask(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        try {
            activity.initializeServices();
        } catch (Throwable e) {
            DeviceLogger.error(Decryptor.decryptWithKey(
                    new byte[] {},
                    new byte[] {},
                    (byte) 76
            ), Decryptor.decryptSeedFirst(
                    (byte) 76,
                    new byte[] {},
                    new byte[] {}
            ) + e.getMessage());
            returnProfilerBackward.roReflectionInf(Decryptor.decryptSeedMiddle(
                    new byte[] {},
                    (byte) 76,
                    new byte[] {}
            ), Decryptor.decryptSeedFirst((byte) 76,
                    new byte[] {},
                    new byte[] {}) + e.getMessage());
        }
        try {
            // Logged before the attach, so the log shows the step was reached even if the attach
            // then fails.
            DeviceLogger.info(Decryptor.decryptWithKey(
                    new byte[] {},
                    new byte[] {},
                    (byte) 76
            ), Decryptor.decryptWithKey(
                    new byte[] {},
                    new byte[] {},
                    (byte) 76
            ));
            // Runs after the services step whether that step succeeded or not.
            AdCacheController.attachActivity(activity);
        } catch (Throwable e) {
            DeviceLogger.error(Decryptor.decryptWithKey(
                    new byte[] {},
                    new byte[] {},
                    (byte) 76
            ), Decryptor.decryptSeedMiddle(
                    new byte[] {},
                    (byte) 76,
                    new byte[] {}
            ) + e.getMessage());
            returnProfilerBackward.roReflectionInf(Decryptor.decryptSeedMiddle(
                    new byte[] {},
                    (byte) 76,
                    new byte[] {}
            ), Decryptor.decryptSeedMiddle(
                    new byte[] {},
                    (byte) 76,
                    new byte[] {}
            ) + e.getMessage());
        }
        DeviceLogger.info(Decryptor.decryptWithKey(
                new byte[] {},
                new byte[] {},
                (byte) 76
        ), Decryptor.decryptWithKey(
                new byte[] {},
                new byte[] {},
                (byte) 76
        ));
        // init is called before attachActivity, and both get the same activity as the steps above.
        AdScheduler.init(activity);
        AdScheduler.attachActivity(activity);
    }
}
