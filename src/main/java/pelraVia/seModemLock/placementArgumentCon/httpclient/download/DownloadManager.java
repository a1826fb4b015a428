/*
 * Runs HTTP downloads into files, either queued on the executor of the configured CacheConfig or
 * synchronously on the calling thread. Queued requests carry the shared DownloadTaskListener and
 * ProgressDispatcher, which find each task's caller listeners in the task-keyed maps, drop the
 * finished task and post callbacks to the main thread. requestUrls records the latest URL per
 * view, so a task can ignore progress for a view that now shows another request. setStorage must
 * be called first, or ensureStorage throws.
 */
package pelraVia.seModemLock.placementArgumentCon.httpclient.download;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.res.Decryptor;

import pelraVia.seModemLock.placementArgumentCon.httpclient.task.target.Target;
import pelraVia.seModemLock.placementArgumentCon.httpclient.download.listener.ProgressListener;
import pelraVia.seModemLock.placementArgumentCon.httpclient.download.listener.TaskListener;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 下载管理
 */
public class DownloadManager {

    private static DownloadManager instance;
    private Context context;
    private CacheConfig storage;

    /**
     * Queued, unfinished tasks, checked to reject a second enqueue of the same URL and key. They
     * are accessed only while synchronized on the list. Blocking downloads are never added.
     */
    List<DownloadTask> tasks = new ArrayList<>();
    /**
     * Caller listeners keyed by task, looked up and removed by the shared listener and dispatcher.
     */
    Map<DownloadTask, TaskListener> listeners = Collections.synchronizedMap(new HashMap<DownloadTask, TaskListener>());
    Map<DownloadTask, ProgressListener> progressListeners = Collections.synchronizedMap(new HashMap<DownloadTask, ProgressListener>());
    Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Latest URL per view, keyed by Target.viewHashCode; a task removes its view's entry when it
     * finishes.
     */
    private Map<Integer, String> requestUrls = Collections.synchronizedMap(new HashMap<Integer, String>());
    private TaskListener listener = new DownloadTaskListener(this);
    private ProgressListener progressDispatcher = new ProgressDispatcher(this);

    private DownloadManager(Context context) {
        // Keeps the application context so the singleton never holds an Activity that was passed
        // in.
        this.context = context.getApplicationContext();
    }

    public static DownloadManager getInstance(Context context) {
        if (instance == null) {
            instance = new DownloadManager(context);
        }
        return instance;
    }

    public synchronized void setStorage(CacheConfig storage) {
        if (storage == null) {
            throw new IllegalArgumentException(Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) -50));
        }
        this.storage = storage;
    }

    /**
     * Any type other than CACHE, DOWNLOAD or TEMP, PERSISTENT included, uses the cache directory
     * itself. makeUniqueName adds the current time, so a later download of the same key gets a
     * different name.
     */
    private File resolveFile(String key, int type) {
        File dir = storage.getCacheDir();
        if (type == StorageType.CACHE) {
            dir = new File(dir.getAbsolutePath() + File.separator + Decryptor.decryptSeedMiddle(new byte[]{}, (byte) -50, new byte[]{}));
        } else if (type == StorageType.DOWNLOAD) {
            dir = new File(dir.getAbsolutePath() + File.separator + Decryptor.decryptSeedFirst((byte) -50, new byte[]{}, new byte[]{}));
        } else if (type == StorageType.TEMP) {
            dir = new File(dir.getAbsolutePath() + File.separator + Decryptor.decryptSeedMiddle(new byte[]{}, (byte) -50, new byte[]{}));
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        String fileName = makeUniqueName(key);
        return new File(dir, fileName);
    }

    private boolean isTaskRunning(String url, String key) {
        url = (url == null) ? "" : url;
        for (DownloadTask task : tasks) {
            DownloadRequest request = task.getRequest();
            if (url.equals(request.getUrl()) && key.equals(request.getKey())) {
                return true;
            }
        }
        return false;
    }

    public String getRequestUrl(Target target) {
        return requestUrls.get(target.viewHashCode());
    }

    public void putRequestUrl(Target target, String url) {
        requestUrls.put(target.viewHashCode(), url);
    }

    public void enqueue(int storageType, String url, String key, TaskListener listener) {
        enqueue(storageType, url, key, listener, null);
    }

    public void enqueue(int storageType, String url, String key, TaskListener listener,
                        ProgressListener progressListener) {
        enqueue(storageType, url, key, null, listener, progressListener);
    }

    public void enqueue(int storageType, String url, String key, Target target, TaskListener listener,
                        ProgressListener progressListener) {
        ensureStorage();
        synchronized (tasks) {
            // Duplicate URL and key: the call is ignored, and its listeners are never registered
            // or notified.
            if (isTaskRunning(url, key)) {
                return;
            }
            File file = resolveFile(key, storageType);
            // The request gets the shared listener and dispatcher. The caller's own listeners are
            // reached through the maps below, which are filled before the task is submitted.
            DownloadRequest request = new DownloadRequest(url, key, file, this.listener, progressDispatcher);
            DownloadTask task = new DownloadTask(request, this, target);
            tasks.add(task);
            if (listener != null) {
                this.listeners.put(task, listener);
            }
            if (progressListener != null) {
                this.progressListeners.put(task, progressListener);
            }
            if (target != null) {
                putRequestUrl(target, request.getUrl());
            }
            storage.getExecutor().execute(task);
        }
    }

    private void ensureStorage() {
        if (storage == null) {
            throw new IllegalStateException(Decryptor.decryptSeedMiddle(new byte[]{}, (byte) -50, new byte[]{}));
        }
    }

    /**
     * Rebinds the first queued task matching URL and key to a new target and posts its current
     * percentage. requestUrls is left as is, and notifyProgress forwards only while the target's
     * entry equals the task URL.
     */
    public void attachProgressReceiver(String url, String key, Target target) {
        ensureStorage();
        synchronized (tasks) {
            url = (url == null) ? "" : url;
            for (DownloadTask task : tasks) {
                DownloadRequest request = task.getRequest();
                if (url.equals(request.getUrl()) && key.equals(request.getKey())) {
                    task.attachReceiver(target, mainHandler);
                    break;
                }
            }
        }
    }

    public void removeRequestUrl(Target target) {
        requestUrls.remove(target.viewHashCode());
    }

    private String makeUniqueName(String key) {
        // Key hash, a separator string, then the current time in milliseconds: key "k" at time
        // 1000 gives "107", the separator, then "1000".
        return key.hashCode() + Decryptor.decryptSeedFirst((byte) -50, new byte[]{}, new byte[]{}) + System.currentTimeMillis();
    }

    public File download(String url, String key) {
        ensureStorage();
        File file = resolveFile(key, StorageType.PERSISTENT);
        return download(file, url, key);
    }

    public File download(File file, String url, String key) {
        return download(file, url, key, null);
    }

    public File download(File file, String url, String key, ProgressListener listener) {
        return download(file, url, key, null, listener);
    }

    /**
     * Runs on the calling thread and blocks until done. The holder is the request's listener, and
     * the caller's progress listener is called directly on this thread for each chunk. Returns
     * null when the download fails.
     */
    public File download(File file, String url, String key, Target target, ProgressListener listener) {
        ensureStorage();
        FileResultHolder holder = new FileResultHolder(this);
        DownloadRequest request = new DownloadRequest(url, key, file, holder, listener);
        DownloadTask task = new DownloadTask(request, this, target);
        task.setSyncCallback(true);
        this.listeners.put(task, holder);
        if (listener != null) {
            this.progressListeners.put(task, listener);
        }
        task.run();
        return holder.getFile();
    }

}
