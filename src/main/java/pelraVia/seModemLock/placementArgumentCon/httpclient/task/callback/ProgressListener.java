/*
 * Progress callback for a transfer: bytes written so far and the total content length.
 */
package pelraVia.seModemLock.placementArgumentCon.httpclient.task.callback;

public interface ProgressListener {
    void onProgress(long bytesWritten, long contentLength);
}
