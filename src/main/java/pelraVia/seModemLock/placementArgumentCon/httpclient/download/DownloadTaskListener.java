/*
 * Shared TaskListener of every queued request. When a task ends, it removes the task's caller
 * listeners and the task itself, so the same URL and key can be queued again. It then passes the
 * result to the caller's listener.
 */
package pelraVia.seModemLock.placementArgumentCon.httpclient.download;

import pelraVia.seModemLock.placementArgumentCon.httpclient.download.listener.TaskListener;

import java.io.File;

/**
 * 下载任务监听
 */
class DownloadTaskListener implements TaskListener {

    final DownloadManager manager;

    DownloadTaskListener(DownloadManager manager) {
        this.manager = manager;
    }

    @Override
    public void onFailure(DownloadTask downloadTask, int code, String message) {
        TaskListener listener = manager.listeners.remove(downloadTask);
        // Stops ProgressDispatcher from posting further updates; updates already posted still run,
        // because ProgressRunnable holds its own listener.
        manager.progressListeners.remove(downloadTask);
        synchronized (manager.tasks) {
            manager.tasks.remove(downloadTask);
        }
        if (listener != null) {
            // Synchronous tasks get the callback on the current thread; all others have it posted
            // to the main thread.
            if (downloadTask.isSyncCallback()) {
                listener.onFailure(downloadTask, code, message);
            } else {
                manager.mainHandler.post(new FailureNotifyTask(manager, listener, downloadTask, code, message));
            }
        }
    }

    @Override
    public void onSuccess(DownloadTask downloadTask, File file) {
        TaskListener listener = manager.listeners.remove(downloadTask);
        manager.progressListeners.remove(downloadTask);
        synchronized (manager.tasks) {
            manager.tasks.remove(downloadTask);
        }
        if (listener != null) {
            if (downloadTask.isSyncCallback()) {
                listener.onSuccess(downloadTask, file);
            } else {
                manager.mainHandler.post(new CompleteNotifyTask(manager, listener, downloadTask, file));
            }
        }
    }
}
