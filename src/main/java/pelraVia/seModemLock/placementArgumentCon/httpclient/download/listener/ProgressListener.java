/*
 * Defines a callback that receives a download task together with its current and total sizes.
 */
package pelraVia.seModemLock.placementArgumentCon.httpclient.download.listener;

import pelraVia.seModemLock.placementArgumentCon.httpclient.download.DownloadTask;

public interface ProgressListener {
    void onProgress(DownloadTask task, long currentSize, long totalSize);
}
