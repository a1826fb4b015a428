/*
 * Upload request description whose four fields are set once by the constructor and only read back
 * through getters.
 */
package pelraVia.seModemLock.placementArgumentCon.rxaglqvnlc.task;

import java.util.Map;

/**
 * 一次上传请求：接口地址、文件路径、表单字段与文件类型
 */
public class RequestInfo {

    private final String url;
    private final String name;
    /**
     * Kept as the caller's own map with no copy, so the caller's later changes show through
     * getHeaders.
     */
    private final Map<String, String> headers;
    private final String mimeType;

    public RequestInfo(String url, String name, Map<String, String> headers, String mimeType) {
        this.url = url;
        this.name = name;
        this.headers = headers;
        this.mimeType = mimeType;
    }

    public String getUrl() {
        return url;
    }

    public String getName() {
        return name;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    public String getMimeType() {
        return mimeType;
    }
}
