/*
 * Captures the downloaded file for DownloadManager's blocking download, which returns getFile.
 * Failures are ignored, so it stays null when the download fails.
 */
package pelraVia.seModemLock.placementArgumentCon.httpclient.download;

import pelraVia.seModemLock.placementArgumentCon.httpclient.download.listener.TaskListener;

import java.io.File;

/**
 * 文件名接收
 */
class FileResultHolder implements TaskListener {

    final DownloadManager manager;
    private File file;

    FileResultHolder(DownloadManager manager) {
        this.manager = manager;
        this.file = null;
    }

    public File getFile() {
        return this.file;
    }

    @Override
    public void onFailure(DownloadTask task, int code, String msg) {
        // ignore
    }

    @Override
    public void onSuccess(DownloadTask task, File file) {
        // Reads the request's file, which is the same file DownloadTask passes as the argument.
        this.file = task.getRequest().getFile();
    }
}
