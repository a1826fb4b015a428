/*
 * Uploads a local file as a multipart form POST through HttpUtil and returns the response body as
 * a string. Request headers become form fields, and the file becomes a part with a built
 * Content-Disposition-style header. The body is wrapped in ProgressRequestBody for progress
 * reports. Each call is tagged with a key from the URL and file path, so remove can cancel it.
 */
package pelraVia.seModemLock.placementArgumentCon.httpclient.task.upload;

import android.text.TextUtils;

import app.res.Decryptor;

import pelraVia.seModemLock.placementArgumentCon.httpclient.HttpUtil;
import pelraVia.seModemLock.placementArgumentCon.rxaglqvnlc.task.RequestInfo;
import pelraVia.seModemLock.placementArgumentCon.httpclient.task.callback.ProgressListener;

import java.io.File;
import java.io.IOException;
import java.util.Map;

import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class FileUploader extends Uploader {
    /**
     * The URL is joined with the hash of the file path. Two uploads of the same file to the same
     * URL share one key, so remove cancels both.
     */
    private String buildKey(RequestInfo request) {
        return request.getUrl() + request.getName().hashCode();
    }

    @Override
    public void remove(RequestInfo request) {
        // HttpUtil.cancel receives the same key that upload sets as the request tag.
        HttpUtil.cancel(buildKey(request));
    }

    @Override
    public String upload(RequestInfo request, ProgressListener listener) throws IOException {
        File file = new File(request.getName());
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);
        Map<String, String> headers = request.getHeaders();
        // The request's header map is sent as form fields in the body, not as HTTP headers.
        if (headers != null && !headers.isEmpty()) {
            for (Map.Entry<String, String> entry : headers.entrySet()) {
                builder.addFormDataPart(entry.getKey(), entry.getValue());
            }
        }
        String mimeType = request.getMimeType();
        // In OkHttp, an empty type makes MediaType.parse return null, so the file part is sent
        // without a content type.
        if (TextUtils.isEmpty(mimeType)) {
            mimeType = "";
        }
        builder.addPart(Headers.of(Decryptor.decryptSeedMiddle(new byte[] {}, (byte) 106, new byte[] {}),
                Decryptor.decryptSeedMiddle(new byte[] {}, (byte) 106, new byte[] {}) + file.getName() +
                        Decryptor.decryptSeedMiddle(new byte[] {}, (byte) 106, new byte[] {})),
                RequestBody.create(MediaType.parse(mimeType), file));
        ProgressRequestBody progressRequestBody = new ProgressRequestBody(builder.build(), listener);
        // The tag is what lets remove find and cancel this call.
        Request.Builder requestBuilder = new Request.Builder().tag(buildKey(request))
                .url(request.getUrl()).addHeader(
                        Decryptor.decryptSeedFirst((byte) 106, new byte[] {}, new byte[] {}),
                        request.getMimeType())
                .post(progressRequestBody);
        Response response = HttpUtil.execute(requestBuilder.build());
        // A null from HttpUtil.execute and a non-2xx status both surface to the caller as
        // IOException.
        if (response == null) {
            throw new IOException(
                    Decryptor.decryptSeedFirst((byte) 106, new byte[] {}, new byte[] {}));
        } else if (response.isSuccessful()) {
            return response.body().string();
        } else {
            throw new IOException(response.toString());
        }
    }
}
