/*
 * Defines a Runnable that reports a failed download. When run, it passes the task, an error code
 * and a message to the listener's onFailure. The manager is kept, but run never reads it.
 */
package pelraVia.seModemLock.placementArgumentCon.httpclient.download;

import pelraVia.seModemLock.placementArgumentCon.httpclient.download.listener.TaskListener;

class FailureNotifyTask implements Runnable {
    final DownloadManager manager;
    final TaskListener listener;
    final DownloadTask task;
    final int code;
    final String message;

    FailureNotifyTask(DownloadManager manager, TaskListener listener, DownloadTask task, int code, String message) {
        this.manager = manager;
        this.listener = listener;
        this.task = task;
        this.code = code;
        this.message = message;
    }

    @Override
    public void run() {
        this.listener.onFailure(task, code, message);
    }
}
