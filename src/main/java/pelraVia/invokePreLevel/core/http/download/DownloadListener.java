package pelraVia.invokePreLevel.core.http.download;

/**
 * HTTP file download listener
 *
 */
public interface DownloadListener {
    /**
     * download success callback method.
     *
     * @param data the requested data bytes
     */
    void onSuccess(byte[] data);

    /**
     * download error callback method.
     *
     * @param e exception thrown when download error.
     */
    void onError(Throwable e);

    /**
     * download progress callback method.
     *
     * @param progress the progress in percent
     */
    void onProgress(int progress);
}
