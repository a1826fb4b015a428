/*
 * OkHttp callback for one upload request sent by ReportUploader. Each log line carries requestId
 * so it can be matched to its request. A network failure, a non-2xx status and a 2xx body that
 * handleResponse rejects each trigger one owner.scheduleRetry. Only a successful status whose body
 * is accepted ends without a retry.
 */
package pelraVia.seModemLock.placementArgumentCon.textBindingReference;

import app.res.Decryptor;

import pelraVia.invokePreLevel.util.log.LogUtil;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * 请求回调
 */
class ResponseCallback implements Callback {
    final ReportUploader owner;
    /**
     * Request identifier used only in log messages.
     */
    final long requestId;

    ResponseCallback(ReportUploader owner, long requestId) {
        this.owner = owner;
        this.requestId = requestId;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        // Logs the exception message, as an empty string when null, and the call's description
        // before a retry is scheduled.
        LogUtil.warn(Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) 40), Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) 40) + requestId + Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) 40) + (e.getMessage() == null ? "" : e.getMessage()));
        LogUtil.warn(Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) 40), Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) 40) + requestId + Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) 40) + call.toString());
        // Retry scheduling is left to the uploader; this callback never resends the call itself.
        owner.scheduleRetry();
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        // The body is read once, before the status check, so its text can be logged and parsed for
        // any status; OkHttp's string() consumes the body and cannot be called again.
        final String respText = response.body().string();
        LogUtil.debug(Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) 40), Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) 40) + requestId + Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) 40) + response.code());
        LogUtil.debug(Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) 40), Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) 40) + requestId + Decryptor.decryptSeedFirst((byte) 40, new byte[]{}, new byte[]{}) + response.message());
        LogUtil.debug(Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) 40), Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) 40) + requestId + Decryptor.decryptSeedFirst((byte) 40, new byte[]{}, new byte[]{}) + respText);
        // isSuccessful is true for status codes 200 to 299, for example 204, and false for 304 or
        // 500.
        if (response.isSuccessful()) {
            // A false result from handleResponse is treated like a server error, so an accepted
            // status with a body it cannot process is still retried.
            if (!owner.handleResponse(respText)) {
                LogUtil.error(Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) 40), Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) 40) + requestId + Decryptor.decryptSeedFirst((byte) 40, new byte[]{}, new byte[]{}) + response.code());
                owner.scheduleRetry();
            }

        } else {
            // Any status outside 200 to 299 is logged as an error with its code, then a retry is
            // scheduled.
            LogUtil.error(Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) 40), Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) 40) + requestId + Decryptor.decryptSeedFirst((byte) 40, new byte[]{}, new byte[]{}) + response.code());
            owner.scheduleRetry();
        }
    }
}
