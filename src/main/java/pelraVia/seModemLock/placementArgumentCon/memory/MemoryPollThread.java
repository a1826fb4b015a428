/*
 * Records one memory sample about every 500 ms while MemoryLogger is running, with an empty label
 * and a decoded event string. MemoryLogger.start launches it only when writing is enabled, and it
 * checks only the running flag, so stop ends it at its next pass.
 */
package pelraVia.seModemLock.placementArgumentCon.memory;

import android.app.Activity;

import app.res.Decryptor;

import pelraVia.invokePreLevel.util.log.LogUtil;

/**
 * Records the memory usage every 500 ms while the logger is running.
 */
class MemoryPollThread extends Thread {
    final Activity activity;

    MemoryPollThread(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        while (MemoryLogger.isRunning()) {
            try {
                MemoryLogger.recordMemoryUsage(activity, "", Decryptor.decryptSeedMiddle(new byte[]{}, (byte) 78, new byte[]{}));
                Thread.sleep(500);
            } catch (Exception e) {
                LogUtil.error(MemoryLogger.logTag, e.getMessage());
            }
        }
    }
}
