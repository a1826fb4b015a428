package pelraVia.seModemLock.placementArgumentCon.textBindingReference;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Handler;
import android.os.Looper;

import pelraVia.invokePreLevel.util.log.LogUtil;
import pelraVia.seModemLock.placementArgumentCon.DefaultConfig;

import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;

import org.json.JSONObject;

/**
 * Page and event reporting: events are queued and sent in batches (every upload interval while a
 * page is open, when the batch is full, or on execute()); realtime events are sent at once.
 * A failed send is retried.
 */
public class EventTracker {
    private static final String TAG = "EventTracker";
    static final long UPLOAD_INTERVAL_MS = 30000L;
    private static final EventTracker INSTANCE = new EventTracker();

    final OkHttpClient client = new OkHttpClient();
    final ReportUploader uploader = new ReportUploader(this);
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<String> openPages = new ArrayList<>();
    Context context;
    public String serverUrl;
    boolean pageTrackingEnabled = true;
    boolean sendEnabled = true;
    int batchSize = 10;
    int reportLevel = 1;

    public static EventTracker getInstance() {
        return INSTANCE;
    }

    public static void track(String key, String value) {
        INSTANCE.trackEvent(key, value);
    }

    /** True for a test (debuggable) build, whose events are kept out of the analytics. */
    public static boolean isTestTrackable(String eventName) {
        Context context = INSTANCE.context;
        return context != null && (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    public void trackRealtimeEventSimple(Context context, String event, String value) {
        remember(context);
        if (!sendEnabled) return;
        new RealtimeReportUploader(this, eventJson(event, value, reportLevel).toString()).send();
    }

    public void trackEvent(String event, String value) {
        reportEventSimple(context, event, value, false, batchSize, reportLevel);
    }

    public void trackPageEvent(Context context, String page, String event) {
        if (!pageTrackingEnabled) return;
        reportEventSimple(context, event, page, false, batchSize, reportLevel);
    }

    /** Sends the queued events now. */
    public void execute() {
        uploader.upload(context);
    }

    public void onPageStart(String page) {
        openPages.remove(page);
        openPages.add(page);
    }

    public void onPageEnd(String page) {
        openPages.remove(page);
    }

    public void onActivityStarted(String page) {
        LogUtil.debug(TAG, "started " + page);
    }

    public void onActivityStopped(String page) {
        LogUtil.debug(TAG, "stopped " + page);
    }

    boolean hasNoOpenPages() {
        return openPages.isEmpty();
    }

    /** The page started last among the open ones ("" when none). */
    String getPageName() {
        return openPages.isEmpty() ? "" : openPages.get(openPages.size() - 1);
    }

    /** Queues the event (its value: a page or a value); sends the queue when asked to or when it holds batchSize events. */
    void reportEventSimple(Context context, String event, String value, boolean sendNow, int batchSize, int reportLevel) {
        remember(context);
        if (uploader.add(eventJson(event, value, reportLevel)) >= batchSize || sendNow) {
            uploader.upload(this.context);
        }
    }

    /** Runs the upload check again after the upload interval (RequestRunner does it and reschedules). */
    void scheduleUpload(Context context) {
        remember(context);
        handler.postDelayed(new RequestRunner(this, this.context), UPLOAD_INTERVAL_MS);
    }

    String getServerUrl() {
        if (serverUrl == null || serverUrl.isEmpty()) {
            serverUrl = context == null ? "" : DefaultConfig.get("report_url", context);
        }
        return serverUrl;
    }

    private void remember(Context context) {
        if (context != null && this.context == null) {
            this.context = context.getApplicationContext();
        }
    }

    private static JSONObject eventJson(String event, String value, int level) {
        JSONObject json = new JSONObject();
        try {
            json.put("event", event);
            json.put("value", value);
            json.put("level", level);
            json.put("time", System.currentTimeMillis());
        } catch (Exception e) {
            LogUtil.error(TAG, e.getMessage());
        }
        return json;
    }
}
