/*
 * Drains MemoryLogger's shared line buffer about every 500 ms: all pending lines are joined into
 * one string and passed to MemoryLogger.writeLog. The loop runs only while the logger is running
 * and writing is enabled, so with writing disabled the thread ends at its first check.
 */
package pelraVia.seModemLock.placementArgumentCon.memory;

import android.app.Activity;

import pelraVia.invokePreLevel.util.log.LogUtil;

import java.util.Iterator;

/**
 * Writes the collected lines to the log file every 500 ms.
 */
class LogFlushThread extends Thread {
    final Activity activity;

    LogFlushThread(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        while (MemoryLogger.isRunning() && MemoryLogger.writeEnabled) {
            try {
                // MemoryLogger.class is also the monitor of the static synchronized
                // recordMemoryUsage, so no sample can be added between joining the lines and
                // clearing the list.
                synchronized (MemoryLogger.class) {
                    if (MemoryLogger.pendingLines != null && MemoryLogger.pendingLines.size() > 0) {
                        Iterator iterator = MemoryLogger.pendingLines.iterator();

                        String text = "";
                        for (; iterator.hasNext(); text = text + ((String) iterator.next())) {
                            ;
                        }

                        // Clearing keeps the same list instead of nulling it, so the header added
                        // when the list was created is not added again.
                        MemoryLogger.pendingLines.clear();
                        MemoryLogger.writeLog(activity, text);
                    }
                }

                // The sleep is outside the lock, so the poll thread can add samples while this
                // thread waits.
                Thread.sleep(500);
            } catch (Exception e) {
                LogUtil.error(MemoryLogger.logTag, e.getMessage());
            }
        }
    }
}
