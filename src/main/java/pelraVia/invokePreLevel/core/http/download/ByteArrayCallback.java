/*
 * Reads a whole HTTP response body into memory and hands it to a DownloadListener as one byte
 * array. HttpDownloader.downloadBytes registers each call in pendingCalls under its URL and
 * enqueues this callback. Each outcome, whether network failure, non-success status or read error,
 * removes that entry and ends in exactly one onSuccess or onError. onProgress is never called from
 * here.
 */
package pelraVia.invokePreLevel.core.http.download;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Http request callback that uses DownloadListener to deliver data as an array
 *
 */
class ByteArrayCallback implements Callback {
    final DownloadListener listener;
    final HttpDownloader downloader;
    final String url;

    ByteArrayCallback(HttpDownloader downloader, DownloadListener listener, String url) {
        this.downloader = downloader;
        this.listener = listener;
        this.url = url;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        // Drops the URL from the pending map before reporting, so the URL can be requested again.
        downloader.pendingCalls.remove(url);
        listener.onError(e);
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        int length;
        byte[] buf = new byte[2048];
        ByteArrayOutputStream output = new ByteArrayOutputStream();

        InputStream is = null;
        try {
            // A non-2xx status becomes an IOException carrying the response description, which the
            // catch below passes to onError.
            if (!response.isSuccessful()) {
                throw new IOException(response.toString());
            }
            is = response.body().byteStream();

            while ((length = is.read(buf)) != -1) {
                output.write(buf, 0, length);
            }
            byte[] data = output.toByteArray();
            listener.onSuccess(data);
        }catch (Exception e) {
            listener.onError(e);
        }finally {
            try {
                // Runs on success and on failure, so a stale entry never blocks later requests for
                // the same URL.
                downloader.pendingCalls.remove(url);
                if (null != is) {
                    is.close();
                }
            } catch (IOException e) {
            }
        }
    }
}
