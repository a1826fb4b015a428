/*
 * Called on the download thread for each chunk while the task still has a caller progress
 * listener. It turns the byte counts into a percentage and posts it, with the raw counts, to the
 * main thread.
 */
package pelraVia.seModemLock.placementArgumentCon.httpclient.download;

import pelraVia.seModemLock.placementArgumentCon.httpclient.download.listener.ProgressListener;

/**
 * 进度调度器
 */
class ProgressDispatcher implements ProgressListener {

    final DownloadManager manager;

    ProgressDispatcher(DownloadManager manager) {
        this.manager = manager;
    }

    @Override
    public void onProgress(DownloadTask task, long downloaded, long total) {
        ProgressListener progressListener = this.manager.progressListeners.get(task);
        if (progressListener != null) {
            // A zero total becomes 1 so the division never divides by zero; e.g. 512 of 2048 bytes
            // gives 25.
            long divisor = total == 0 ? 1 : total;
            int max = 100;
            int percent = (int) (((float) downloaded / (float) divisor) * max);
            this.manager.mainHandler.post(new ProgressRunnable(this, task, percent, progressListener, downloaded, total));
        }
    }

}
