/*
 * Posts one event's JSON to the report URL that EventTracker resolves, with a random token header
 * that stays the same for the object's whole life, so every retry of an event carries the same
 * token. OkHttp runs the call asynchronously and passes the reply to an UploadCallback built from
 * this uploader and a request number. A retry sleeps on a new thread for the configured delay and
 * then calls send() again, which reads the URL afresh.
 */
package pelraVia.seModemLock.placementArgumentCon.textBindingReference;

import pelraVia.invokePreLevel.util.log.LogUtil;
import pelraVia.seModemLock.placementArgumentCon.constants.RemoteConfig;

import java.util.UUID;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * Sends one realtime event at once under its own token; a failed send is tried again after the
 * retry delay. The reply goes to the host together with the token (UploadCallback).
 */
class RealtimeReportUploader {
    private static final String TAG = "RealtimeReportUploader";
    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");

    final EventTracker owner;
    final String eventJson;
    /**
     * Made once per instance, so the first send and every retry share it.
     */
    final String token = UUID.randomUUID().toString();
    /**
     * Incremented before each enqueue: the first send passes 1 to its callback, the first retry 2,
     * and so on.
     */
    private long requestCount;

    RealtimeReportUploader(EventTracker owner, String eventJson) {
        this.owner = owner;
        this.eventJson = eventJson;
    }

    void send() {
        String url = owner.getServerUrl();
        // With no URL (no report_url configured, or no context remembered yet), the event is
        // dropped with a warning and no retry is scheduled.
        if (url.isEmpty()) {
            LogUtil.warn(TAG, "no report url");
            return;
        }
        Request request = new Request.Builder().url(url).header("X-Report-Token", token)
                .post(RequestBody.create(eventJson, JSON)).build();
        // enqueue returns at once; the outcome reaches UploadCallback on OkHttp's dispatcher
        // thread.
        owner.client.newCall(request).enqueue(new UploadCallback(this, ++requestCount));
    }

    void scheduleRetry(final String eventJson, String reason) {
        LogUtil.warn(TAG, "retry " + token + ": " + reason);
        // The delay is read when the retry is scheduled, not when the thread wakes.
        final long delayMs = RemoteConfig.getRetryDelayMillis();
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(delayMs);
                } catch (InterruptedException e) {
                    // An interrupt during the wait ends the thread without sending.
                    return;
                }
                send();
            }
        }).start();
    }
}
