/*
 * Performs one HTTP GET and streams the body into the request's file. It reports every chunk of up
 * to 1024 bytes to the progress listener, and reports the outcome to the task listener with an
 * ErrorCode. Progress can also be shown on a bound Target, which can be swapped while the task
 * runs. The manager's requestUrls decides whether that target still wants this task's progress.
 */
package pelraVia.seModemLock.placementArgumentCon.httpclient.download;

import android.os.Handler;

import app.res.Decryptor;

import pelraVia.invokePreLevel.util.log.LogUtil;
import pelraVia.seModemLock.placementArgumentCon.httpclient.task.target.Target;
import pelraVia.seModemLock.placementArgumentCon.httpclient.HttpUtil;
import pelraVia.seModemLock.placementArgumentCon.httpclient.download.listener.ProgressListener;
import pelraVia.seModemLock.placementArgumentCon.httpclient.download.listener.TaskListener;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 表示一个下载任务
 */
public class DownloadTask implements Runnable {

    private static final String TAG = Decryptor.decryptSeedMiddle(new byte[]{}, (byte) 94, new byte[]{});

    private DownloadRequest request;
    private TaskListener listener;
    private ProgressListener progressListener;

    /**
     * Last counts seen by the read loop; attachReceiver reads them to compute the percentage it
     * shows at once.
     */
    private long totalBytes;
    private long downloadedBytes;
    private DownloadManager manager;

    /**
     * Volatile because attachReceiver may replace it from another thread while run and
     * notifyProgress read it. Each reader copies it to a local first.
     */
    private volatile Target receiver;
    private boolean syncCallback = false;

    public DownloadTask(DownloadRequest request, DownloadManager manager, Target receiver) {
        this.request = request;
        this.listener = request.getListener();
        this.progressListener = request.getProgressListener();
        this.manager = manager;
        this.receiver = receiver;
    }

    private boolean isRequestStale(Target target) {
        String requestUrl = this.manager.getRequestUrl(target);
        // True when the target's view has since been bound to a different URL, or to none.
        return !this.request.getUrl().equals(requestUrl);
    }

    private boolean isReceiverDestroyed(Target target) {
        return target.isCleared();
    }

    private String buildTaskKey(DownloadRequest request) {
        // The URL followed by the key's hash, e.g. URL u and key "k" give "u107"; used as the
        // OkHttp request tag.
        return request.getUrl() + request.getKey().hashCode();
    }

    public boolean isSyncCallback() {
        return syncCallback;
    }

    public void setSyncCallback(boolean syncCallback) {
        this.syncCallback = syncCallback;
    }

    @Override
    public void run() {
        Request options;
        try {
            options = new Request.Builder().url(this.request.getUrl())
                    .tag(this.buildTaskKey(this.request))
                    .build();
        } catch (Exception e) {
            // Request.Builder rejects an invalid or null URL, which is reported as ERROR_REQUEST
            // without making any call.
            LogUtil.e(TAG, e.getMessage());
            if (listener != null) listener.onFailure(this, ErrorCode.ERROR_REQUEST, e.getMessage());
            return;
        }

        try {
            Response response = HttpUtil.execute(options);
            if (response.isSuccessful()) {
                ResponseBody entity = response.body();
                long total = entity.contentLength();
                InputStream is = entity.byteStream();
                FileOutputStream fos = new FileOutputStream(this.request.getFile());

                byte[] buffer = new byte[1024];
                int len;
                long downloaded = 0;

                while ((len = is.read(buffer)) != -1) {
                    fos.write(buffer, 0, len);
                    downloaded += len;
                    this.downloadedBytes = downloaded;
                    this.totalBytes = total;
                    if (progressListener != null) {
                        progressListener.onProgress(this, downloaded, total);
                    }
                }

                is.close();
                fos.close();
                if (listener != null) listener.onSuccess(this, this.request.getFile());
            } else {
                // A non-success status is reported as ERROR_HTTP with the response's text form;
                // the file is never opened.
                if (listener != null) listener.onFailure(this, ErrorCode.ERROR_HTTP, response.toString());
            }
        } catch (IOException e) {
            LogUtil.e(TAG, e.getMessage());
            if (listener != null) listener.onFailure(this, ErrorCode.ERROR_IO, e.getMessage());
        }

        // Reached after success, an HTTP failure or an IOException, but not after the early return
        // above. It frees the view's URL entry, so later progress for that view is treated as
        // stale.
        Target receiver = this.receiver;
        if (receiver != null) {
            this.manager.removeRequestUrl(receiver);
        }

    }

    public void attachReceiver(Target target, Handler handler) {
        this.receiver = target;
        if (target != null) {
            long max = 100;
            // Before any bytes arrive, totalBytes is 0, so Integer.MAX_VALUE is the divisor and
            // the percentage is 0. For example, 300 of 1200 bytes gives 25.
            long total = this.totalBytes == 0 ? Integer.MAX_VALUE : this.totalBytes;
            int percent = (int) (((float) this.downloadedBytes / (float) total) * max);
            handler.post(new ProgressPostTask(this, target, percent));
        }
    }

    public DownloadRequest getRequest() {
        return request;
    }

    public void notifyProgress(int percent) {
        final Target target = this.receiver;
        // Drops the update when no target is bound, the target was cleared, or its view now
        // belongs to another URL.
        if (target == null || isReceiverDestroyed(target) || isRequestStale(target)) {
            return;
        }
        target.setProgress(percent);
    }
}
