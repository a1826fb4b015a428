/*
 * Holds the URL, key, destination file and the two listeners for one download. DownloadTask copies
 * both listeners when it is built, so setting them later has no effect on that task. The URL and
 * key are read again for duplicate checks, the request tag and the stale-progress check.
 */
package pelraVia.seModemLock.placementArgumentCon.httpclient.download;

import pelraVia.seModemLock.placementArgumentCon.httpclient.download.listener.ProgressListener;
import pelraVia.seModemLock.placementArgumentCon.httpclient.download.listener.TaskListener;

import java.io.File;

/**
 * 表示一个下载请求
 */
public class DownloadRequest {

    private String url;
    private String key;
    /**
     * Written by DownloadTask.run; FileOutputStream opens it without append, so any existing
     * content is replaced.
     */
    private File file;
    private TaskListener listener;
    private ProgressListener progressListener;

    public DownloadRequest(String url, String key, File file, TaskListener listener,
                           ProgressListener progressListener) {
        this.url = url;
        this.key = key;
        this.file = file;
        this.listener = listener;
        this.progressListener = progressListener;
    }

    public File getFile() {
        return file;
    }

    public String getKey() {
        return key;
    }

    public ProgressListener getProgressListener() {
        return progressListener;
    }

    public void setProgressListener(ProgressListener progressListener) {
        this.progressListener = progressListener;
    }

    public void setFile(File file) {
        this.file = file;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setListener(TaskListener listener) {
        this.listener = listener;
    }

    public String getUrl() {
        return url;
    }

    public TaskListener getListener() {
        return listener;
    }

}
