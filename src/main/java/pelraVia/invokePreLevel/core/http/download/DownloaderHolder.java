package pelraVia.invokePreLevel.core.http.download;

/**
 * HttpDownloader holder
 *
 */
class DownloaderHolder {
    /**
     * the hosted singleton instance
     */
    final static HttpDownloader INSTANCE = new HttpDownloader();
    private DownloaderHolder(){};
}
