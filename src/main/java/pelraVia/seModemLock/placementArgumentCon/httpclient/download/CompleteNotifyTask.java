/*
 * Defines a Runnable that delivers a successful download. When run, it hands the task and the
 * finished file to the listener's onSuccess. The manager is stored, but run does not use it.
 */
package pelraVia.seModemLock.placementArgumentCon.httpclient.download;

import pelraVia.seModemLock.placementArgumentCon.httpclient.download.listener.TaskListener;

import java.io.File;

class CompleteNotifyTask implements Runnable {
    final DownloadManager manager;
    final TaskListener listener;
    final DownloadTask task;
    final File file;

    CompleteNotifyTask(DownloadManager manager, TaskListener listener, DownloadTask task, File file) {
        this.manager = manager;
        this.listener = listener;
        this.task = task;
        this.file = file;
    }

    @Override
    public void run() {
        this.listener.onSuccess(this.task, this.file);
    }
}
