/*
 * Integer failure codes that DownloadTask.run passes to TaskListener.onFailure.
 */
package pelraVia.seModemLock.placementArgumentCon.httpclient.download;

/**
 * 错误码
 */
public class ErrorCode {

    public static int ERROR_REQUEST = 0X1;

    public static int ERROR_HTTP = 0X2;

    /**
     * Never assigned, so 0.
     */
    public static int ERROR_IO;

}
