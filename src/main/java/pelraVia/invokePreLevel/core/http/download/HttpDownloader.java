package pelraVia.invokePreLevel.core.http.download;

import app.res.Decryptor;

import pelraVia.invokePreLevel.device.log.Logger;

import java.io.File;
import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * Asynchronous Android HTTP file/byte downloader
 *
 */
public class HttpDownloader {

    /** logger tag */
    private static final String LOG_TAG = "";

    /** OkHttpClient instance */
    private final OkHttpClient client = new OkHttpClient();

    /** pending calls map */
    final Map<String, Call> pendingCalls = Collections.synchronizedMap(new HashMap<String, Call>());

    /**
     * get file name by url
     *
     * @param url the download url string
     * @return file name string
     */
    final String fileNameFromUrl(String url) {
        return url.substring(url.lastIndexOf(Decryptor.decryptSeedMiddle(new byte[]{}, (byte) -44, new byte[]{})) + 1);
    }

    /**
     * Creates the directory; falls back to creating a file when mkdirs fails.
     *
     * @param dir the path name
     * @return the absolute path name of the directory
     */
    final String createDirectory(String dir) throws IOException {
        File file = new File(dir);
        if (!file.mkdirs()) {
            file.createNewFile();
        }
        return file.getAbsolutePath();
    }

    HttpDownloader() {
    }

    public static HttpDownloader getInstance() {
        return DownloaderHolder.INSTANCE;
    }

    /**
     * download bytes from specified url
     *
     * @param url      the url string.
     * @param listener a {@link DownloadListener}
     */
    public void downloadBytes(String url, String dst, DownloadListener listener) {
        Request request = new Request.Builder().url(url).build();

        Call call = client.newCall(request);
        pendingCalls.put(url, call);
        call.enqueue(new ByteArrayCallback(this, listener, url));
    }

    /**
     * cancel the pending call of the url
     *
     * @param url the url string.
     */
    public void cancel(String url) {
        try {
            Call call = pendingCalls.get(url);
            if (call != null) {
                call.cancel();
            }
            pendingCalls.remove(url);
        } catch (Exception e) {
            Logger.logError(LOG_TAG, e.getMessage());
        }
    }

    /**
     * Download the specified url HTTP file, asynchronous.
     *
     * @param url      the url string.
     * @param dst      file saved directory.
     * @param listener a {@link DownloadListener}
     */
    public void downloadFile(String url, String dst, DownloadListener listener) {
        if (pendingCalls.containsKey(url)) {
            Logger.logWarning(LOG_TAG, Decryptor.decryptSeedFirst((byte) -44, new byte[]{}, new byte[]{}) + url);
            return;
        }
        Request request = new Request.Builder().url(url).build();
        Call call = client.newCall(request);
        pendingCalls.put(url, call);
        call.enqueue(new FileDownloadCallback(this, listener, dst, url));
    }
}
