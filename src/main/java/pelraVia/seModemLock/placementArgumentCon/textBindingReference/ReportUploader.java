package pelraVia.seModemLock.placementArgumentCon.textBindingReference;

import android.content.Context;

import pelraVia.invokePreLevel.util.log.LogUtil;
import pelraVia.seModemLock.placementArgumentCon.constants.RemoteConfig;

import org.json.JSONArray;
import org.json.JSONObject;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * Sends the queued events as one batch. The batch stays queued until the server acknowledges it;
 * a failed send is tried again after the retry delay.
 */
class ReportUploader {
    private static final String TAG = "ReportUploader";
    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");

    final EventTracker owner;
    private JSONArray queued = new JSONArray();
    private JSONArray sending;
    private long requestCount;
    Context context;

    ReportUploader(EventTracker owner) {
        this.owner = owner;
    }

    /** Queues one event; returns how many are waiting. */
    synchronized int add(JSONObject event) {
        queued.put(event);
        return queued.length();
    }

    synchronized void upload(Context context) {
        if (context != null) this.context = context;
        if (sending != null || queued.length() == 0 || !owner.sendEnabled) return;
        String url = owner.getServerUrl();
        if (url.isEmpty()) {
            LogUtil.warn(TAG, "no report url");
            return;
        }
        sending = queued;
        queued = new JSONArray();
        JSONObject body = new JSONObject();
        try {
            body.put("package", this.context == null ? "" : this.context.getPackageName());
            body.put("events", sending);
        } catch (Exception e) {
            LogUtil.error(TAG, e.getMessage());
        }
        Request request = new Request.Builder().url(url).post(RequestBody.create(body.toString(), JSON)).build();
        owner.client.newCall(request).enqueue(new ResponseCallback(this, ++requestCount));
    }

    /** An acknowledged batch (a JSON reply) is done; anything else is sent again. */
    synchronized boolean handleResponse(String body) {
        try {
            new JSONObject(body);
        } catch (Exception e) {
            return false;
        }
        sending = null;
        return true;
    }

    /** Puts the unacknowledged batch back in front of the queue and uploads again after the retry delay. */
    synchronized void scheduleRetry() {
        if (sending != null) {
            JSONArray again = sending;
            for (int i = 0; i < queued.length(); i++) again.put(queued.opt(i));
            queued = again;
            sending = null;
        }
        new RetryReportThread(this, context, RemoteConfig.getRetryDelayMillis()).start();
    }
}
