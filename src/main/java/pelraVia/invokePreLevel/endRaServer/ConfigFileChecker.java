/*
 * Runs as a background task that decides and stores a boolean flag for the target activity about
 * whether data initialisation is needed. If the file at AppUtils.getDataFilePath is missing, the
 * flag is stored as true. If the file exists, the flag is true only when LaunchTracker reports a
 * new install, and false otherwise. Each branch logs a decoded message through AppUtils.info. Any
 * Throwable is caught, logged with its message and passed to
 * returnProfilerBackward.roReflectionInf, so no failure escapes run.
 */
package pelraVia.invokePreLevel.endRaServer;

import app.res.Decryptor;

import pelraVia.contEntity.impoDataDisk.returnProfilerBackward;
import pelraVia.invokePreLevel.util.common.AppUtils;
import pelraVia.seModemLock.placementArgumentCon.LaunchTracker;

import java.io.File;

/**
 * 数据文件初始化检查
 */
class ConfigFileChecker implements Runnable {
    /**
     * Activity used both to resolve the data file path and as the context under which the flag is
     * stored.
     */
    final MainActivity target;

    ConfigFileChecker(MainActivity target) {
        this.target = target;
    }

    @Override
    public void run() {
        // Catching Throwable rather than Exception means errors from the file or storage calls
        // also land here; one raised before storeFlag leaves the flag unwritten.
        try {
            if (!new File(AppUtils.getDataFilePath(this.target)).exists()) {
                AppUtils.info(Decryptor.decryptSeedMiddle(new byte[]{}, (byte) 75, new byte[]{}),
                        Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) 75));
                returnProfilerBackward.storeFlag(this.target, true);
                AppUtils.info(Decryptor.decryptSeedMiddle(new byte[]{}, (byte) 75, new byte[]{}),
                        Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) 75));
            } else {
                AppUtils.info(Decryptor.decryptSeedMiddle(new byte[]{}, (byte) 75, new byte[]{}),
                        Decryptor.decryptSeedFirst((byte) 75, new byte[]{}, new byte[]{}));
                // Even with the file present, a new install still stores true; only an existing
                // install that already has the file stores false.
                if (LaunchTracker.isNewInstall()) {
                    returnProfilerBackward.storeFlag(this.target, true);
                    AppUtils.info(Decryptor.decryptSeedMiddle(new byte[]{}, (byte) 75, new byte[]{}),
                            Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) 75));
                } else {
                    returnProfilerBackward.storeFlag(this.target, false);
                    AppUtils.info(Decryptor.decryptSeedMiddle(new byte[]{}, (byte) 75, new byte[]{}),
                            Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) 75));
                }
            }
        } catch (Throwable e) {
            AppUtils.debug(Decryptor.decryptSeedMiddle(new byte[]{}, (byte) 75, new byte[]{}),
                    Decryptor.decryptSeedFirst((byte) 75, new byte[]{}, new byte[]{}) + e.getMessage());
            returnProfilerBackward.roReflectionInf(Decryptor.decryptSeedFirst((byte) 75, new byte[]{},
                    new byte[]{}), Decryptor.decryptSeedFirst((byte) 75, new byte[]{}, new byte[]{})
                    + e.getMessage());
        }
    }
}
