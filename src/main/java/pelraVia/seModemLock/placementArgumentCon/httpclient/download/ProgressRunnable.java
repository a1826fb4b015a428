/*
 * Delivers one progress update on the main thread: first to the task's bound view, which
 * notifyProgress filters, then to the caller's listener with the raw byte counts.
 */
package pelraVia.seModemLock.placementArgumentCon.httpclient.download;

import pelraVia.seModemLock.placementArgumentCon.httpclient.download.listener.ProgressListener;

/**
 * 进度回调
 */
class ProgressRunnable implements Runnable {

    final ProgressDispatcher dispatcher;
    final DownloadTask task;
    final int percent;
    final ProgressListener listener;
    final long downloaded;
    final long total;

    ProgressRunnable(ProgressDispatcher dispatcher, DownloadTask task, int percent, ProgressListener listener,
                     long downloaded, long total) {
        this.dispatcher = dispatcher;
        this.task = task;
        this.percent = percent;
        this.listener = listener;
        this.downloaded = downloaded;
        this.total = total;
    }

    @Override
    public void run() {
        this.task.notifyProgress(percent);
        // The listener is held here, so it is still called if the task finished and its map entry
        // was removed after posting.
        this.listener.onProgress(task, downloaded, total);
    }
}
