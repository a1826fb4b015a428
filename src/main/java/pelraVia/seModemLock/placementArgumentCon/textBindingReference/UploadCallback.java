/*
 * Handles the outcome of an upload made by RealtimeReportUploader and logs each step with
 * requestId so that lines from one request can be matched. Network failures and unsuccessful HTTP
 * codes both call uploader.scheduleRetry with the uploader's eventJson and a reason string. A
 * successful body is wrapped with uploader.token in a JSON object, and its text goes to
 * HostFacade.logEvent.
 */
package pelraVia.seModemLock.placementArgumentCon.textBindingReference;

import app.res.Decryptor;

import pelraVia.invokePreLevel.util.log.LogUtil;
import pelraVia.seModemLock.placementArgumentCon.HostFacade;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONObject;

/**
 * Handles the result of an upload request: failures are handed back to the uploader,
 * a successful body is wrapped together with the uploader's token and passed on.
 */
class UploadCallback implements Callback {
    final RealtimeReportUploader uploader;
    /**
     * Used only in log lines, to tie them to one request.
     */
    final long requestId;

    UploadCallback(RealtimeReportUploader uploader, long requestId) {
        this.uploader = uploader;
        this.requestId = requestId;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        LogUtil.warn(Decryptor.decryptSeedFirst((byte) -54, new byte[]{}, new byte[]{}), Decryptor.decryptSeedFirst((byte) -54, new byte[]{}, new byte[]{}) + requestId + Decryptor.decryptSeedMiddle(new byte[]{}, (byte) -54, new byte[]{}) + (e.getMessage() == null ? "" : e.getMessage()));
        LogUtil.warn(Decryptor.decryptSeedFirst((byte) -54, new byte[]{}, new byte[]{}), Decryptor.decryptSeedFirst((byte) -54, new byte[]{}, new byte[]{}) + requestId + Decryptor.decryptSeedMiddle(new byte[]{}, (byte) -54, new byte[]{}) + call.toString());
        // The retry resends uploader.eventJson as the field holds it when this callback runs.
        uploader.scheduleRetry(uploader.eventJson, e.getMessage());
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        // An OkHttp response body can be read only once, so the text is taken first and reused for
        // logging and the payload.
        String body = response.body().string();
        LogUtil.info(Decryptor.decryptSeedFirst((byte) -54, new byte[]{}, new byte[]{}), Decryptor.decryptSeedFirst((byte) -54, new byte[]{}, new byte[]{}) + requestId + Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) -54) + response.code());
        LogUtil.info(Decryptor.decryptSeedFirst((byte) -54, new byte[]{}, new byte[]{}), Decryptor.decryptSeedFirst((byte) -54, new byte[]{}, new byte[]{}) + requestId + Decryptor.decryptSeedFirst((byte) -54, new byte[]{}, new byte[]{}) + response.message());
        LogUtil.info(Decryptor.decryptSeedFirst((byte) -54, new byte[]{}, new byte[]{}), Decryptor.decryptSeedFirst((byte) -54, new byte[]{}, new byte[]{}) + requestId + Decryptor.decryptSeedFirst((byte) -54, new byte[]{}, new byte[]{}) + body);
        // isSuccessful is false for any code outside 200–299; the retry reason is a decoded prefix
        // followed by the code, such as 503.
        if (!response.isSuccessful()) {
            LogUtil.error(Decryptor.decryptSeedFirst((byte) -54, new byte[]{}, new byte[]{}), Decryptor.decryptSeedFirst((byte) -54, new byte[]{}, new byte[]{}) + requestId + Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) -54) + response.code());
            uploader.scheduleRetry(uploader.eventJson, Decryptor.decryptSeedFirst((byte) -54, new byte[]{}, new byte[]{}) + response.code());
            return;
        }
        // JSON errors here are only logged; unlike the failure paths above, no retry is scheduled.
        try {
            JSONObject json = new JSONObject();
            json.put(Decryptor.decryptSeedMiddle(new byte[]{}, (byte) -54, new byte[]{}), uploader.token);
            json.put(Decryptor.decryptSeedMiddle(new byte[]{}, (byte) -54, new byte[]{}), body);
            String payload = json.toString();
            LogUtil.info(Decryptor.decryptSeedFirst((byte) -54, new byte[]{}, new byte[]{}), Decryptor.decryptSeedFirst((byte) -54, new byte[]{}, new byte[]{}) + payload);
            HostFacade.logEvent(Decryptor.decryptSeedFirst((byte) -54, new byte[]{}, new byte[]{}), payload);
        } catch (Exception e) {
            LogUtil.error(Decryptor.decryptSeedFirst((byte) -54, new byte[]{}, new byte[]{}), e.getMessage());
        }
    }
}
