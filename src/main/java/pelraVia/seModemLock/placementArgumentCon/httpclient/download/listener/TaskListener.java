/*
 * Defines a callback with one method per outcome of a download task: success with the resulting
 * file, or failure with a code and message.
 */
package pelraVia.seModemLock.placementArgumentCon.httpclient.download.listener;

import pelraVia.seModemLock.placementArgumentCon.httpclient.download.DownloadTask;

import java.io.File;

public interface TaskListener {
    void onSuccess(DownloadTask task, File file);

    void onFailure(DownloadTask task, int code, String errorMessage);
}
