/*
 * Storage type codes for enqueue; DownloadManager.resolveFile picks the subdirectory from them.
 */
package pelraVia.seModemLock.placementArgumentCon.httpclient.download;

/**
 * 存储类型
 */
public class StorageType {

    public static final int CACHE = 0;
    public static final int DOWNLOAD = 1;
    public static final int TEMP = 2;
    /**
     * Used by download(url, key); gets no subdirectory.
     */
    public static final int PERSISTENT = 3;

}
