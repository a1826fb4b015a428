/*
 * A one-shot thread that sleeps for the given delay and then builds a DeferredCall from itself and
 * runs it on this thread, with the uploader and context kept here. An interrupt during the sleep
 * ends the thread with nothing run.
 */
package pelraVia.seModemLock.placementArgumentCon.textBindingReference;

import android.content.Context;

/**
 * Waits the retry delay, then runs the upload again.
 */
class RetryReportThread extends Thread {
    final ReportUploader uploader;
    final Context context;
    final long delayMs;

    RetryReportThread(ReportUploader uploader, Context context, long delayMs) {
        this.uploader = uploader;
        this.context = context;
        this.delayMs = delayMs;
    }

    @Override
    public void run() {
        try {
            Thread.sleep(delayMs);
        } catch (InterruptedException e) {
            return;
        }
        new DeferredCall(this).run();
    }
}
