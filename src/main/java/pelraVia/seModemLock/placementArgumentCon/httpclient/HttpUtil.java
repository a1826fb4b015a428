/*
 * Runs OkHttp requests synchronously on one shared client, and cancels calls by the tag set on
 * their Request.
 */
package pelraVia.seModemLock.placementArgumentCon.httpclient;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 共用一个OkHttpClient执行请求，可按tag取消
 */
public class HttpUtil {

    private static final OkHttpClient client = new OkHttpClient();

    public static Response execute(Request request) throws IOException {
        // Blocks the calling thread until the response arrives; the caller owns the Response and
        // must close it.
        return client.newCall(request).execute();
    }

    public static void cancel(Object tag) {
        // tag must not be null. Both queued and running calls are checked, and a call matches when
        // its request tag equals the given object.
        for (Call call : client.dispatcher().queuedCalls()) {
            if (tag.equals(call.request().tag())) {
                call.cancel();
            }
        }
        for (Call call : client.dispatcher().runningCalls()) {
            if (tag.equals(call.request().tag())) {
                call.cancel();
            }
        }
    }
}
