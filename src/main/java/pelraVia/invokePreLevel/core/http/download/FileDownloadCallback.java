/*
 * Streams an HTTP response body into a file named after the last segment of the URL, inside a
 * directory that HttpDownloader prepares. HttpDownloader.downloadFile refuses a URL while it is
 * still in pendingCalls, and this callback removes it on every outcome. When the size is known,
 * progress is reported as a percentage while chunks are written. Success is signalled with an
 * empty array because the data lives on disk, not in memory.
 */
package pelraVia.invokePreLevel.core.http.download;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Callback class for file download.
 *
 */
class FileDownloadCallback implements Callback {
    final DownloadListener listener;
    final HttpDownloader downloader;
    final String url;
    final String directory;


    FileDownloadCallback(HttpDownloader downloader, DownloadListener listener, String directory, String url) {
        this.downloader = downloader;
        this.listener = listener;
        this.directory = directory;
        this.url = url;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        downloader.pendingCalls.remove(url);
        listener.onError(e);
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        byte[] buff = new byte[2048];

        InputStream is = null;
        FileOutputStream fos = null;
        try {
            // The directory is prepared before the status is checked, so it exists even when the
            // response turns out to be an error.
            String dirPath = downloader.createDirectory(directory);
            if (!response.isSuccessful()) {
                throw new IOException(response.toString());
            }
            is = response.body().byteStream();
            // OkHttp reports -1 when the length is unknown; progress reporting below is then
            // skipped.
            long totalLength = response.body().contentLength();
            File file = new File(dirPath, downloader.fileNameFromUrl(url));

            // already downloaded completely
            if (file.exists() && file.length() == totalLength) {
                // A file on disk of exactly the expected length counts as done, and the body is
                // never read.
                listener.onSuccess(new byte[0]);
                return;
            }

            fos = new FileOutputStream(file);

            long receivedLength = 0;
            int length;
            while ((length = is.read(buff)) != -1) {
                fos.write(buff, 0, length);
                receivedLength += length;
                if (totalLength > 0) {
                    // The float math avoids integer truncation; for example, 512 of 2048 bytes
                    // gives 0.25 × 100 = 25.
                    int progress = (int) (1.0F * receivedLength / totalLength * 100);
                    listener.onProgress(progress);
                }
            }
            fos.flush();
            // The empty array signals completion; callers read the file itself.
            listener.onSuccess(new byte[0]);
        } catch (Exception e) {
            listener.onError(e);
        } finally {
            // Frees the URL so downloadFile accepts it again, whatever the outcome.
            downloader.pendingCalls.remove(url);
            try {
                if (null != is) {
                    is.close();
                }
            } catch (IOException e) {
            }
            try {
                if (null != fos) {
                    fos.close();
                }
            } catch (IOException e) {
            }
        }
    }
}
