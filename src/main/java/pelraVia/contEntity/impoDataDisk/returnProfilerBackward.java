/*
 * Routes analytics calls from static entry points onto the UI thread of the current activity, each
 * wrapped in a task object, and drops most of them when no activity is found. Setup in init runs
 * once: it starts the SDK, registers an exit listener and a result callback, then replays events
 * stored while no activity existed. Only roReflectionInf stores instead of dropping: appendEntry
 * adds a JSON entry under a decoded key in RemoteConfig, and restoreEntries reads that array,
 * replays each entry and empties the stored string. The initialized and errorLogged flags are
 * shared across calls.
 */
package pelraVia.contEntity.impoDataDisk;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.text.TextUtils;

import app.res.Decryptor;

import pelraVia.invokePreLevel.base.ui.ActivityStack;
import pelraVia.invokePreLevel.base.ui.OnExitListener;
import pelraVia.invokePreLevel.device.log.Logger;
import pelraVia.invokePreLevel.prefs.RemoteConfig;
import pelraVia.seModemLock.placementArgumentCon.events.EventHub;
import pelraVia.seModemLock.placementArgumentCon.analytics.LifecycleDispatcher;
import pelraVia.seModemLock.placementArgumentCon.analytics.AnalyticsInitializer;
import pelraVia.seModemLock.placementArgumentCon.effiIconCheck;
import pelraVia.seModemLock.placementArgumentCon.ResultCallback;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import cydaNo.binRoutineRang.memberwiseCover.distSplitterEv;
import cydaNo.binRoutineRang.memberwiseCover.forwPla;

public class returnProfilerBackward {
    /**
     * Decoded once at class load and reused as the log tag by the methods below.
     */
    private static final String logTag = Decryptor.decryptWithKey(new byte[]{},
            new byte[]{}, (byte) 90);
    /**
     * Set only by init, after an activity was found, and never reset here, so later init calls
     * just log a warning and return.
     */
    private static boolean initialized = false;
    static Map<String, Long> lastCallTimes = new HashMap<>();
    /**
     * Registered with ActivityStack by init; the initialized guard keeps init from adding it a
     * second time.
     */
    private static OnExitListener lifecycleListener= new ExitPauseListener();
    private static ResultCallback callback = new ResultCallbackImpl();
    /**
     * Guard for logStartOnce, so its error lines are written a single time.
     */
    private static  boolean errorLogged = false;

    /**
     * Needs a current activity; AnalyticsInitializer.initialize runs before the initialized check,
     * so it is invoked on every call that finds an activity, while the steps after the check run
     * once.
     */
    public static void init() {
        Activity currentActivity= forwPla.getCurrentActivity();
        if( currentActivity == null ) return;
        AnalyticsInitializer.initialize();

        Logger.debug(logTag, Decryptor.decryptSeedMiddle(new byte[]{}, (byte) 90, new byte[]{}));

        if (initialized) {
            Logger.warn(logTag, Decryptor.decryptSeedMiddle(new byte[]{}, (byte) 90, new byte[]{}));
            return;
        }
        initialized = true;
        LifecycleDispatcher.initializeSdk(currentActivity);
        ActivityStack.getInstance().addExitListener(lifecycleListener);
        effiIconCheck.setCallback(callback);

        // Runs after the SDK and callback are set up, so replayed events reach an initialized
        // pipeline.
        restoreEntries();
    }

    /**
     * Delegates to the synchronized logStartOnce.
     */
    static void startOnce(Activity activity) {
        logStartOnce(activity);
    }

    // Replays the events queued by appendEntry, then clears the queue
    private static void restoreEntries() {
        Activity currentActivity = forwPla.getCurrentActivity();
        // Returns before the clearing step, so stored entries stay in place for a later attempt.
        if (currentActivity == null) {
            Logger.error(Decryptor.decryptSeedMiddle(new byte[]{}, (byte) 90, new byte[]{}));
            return;
        }

        // An empty default means nothing was stored.
        String json = RemoteConfig.getString(Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) 90), "");
        Logger.debug(Decryptor.decryptSeedMiddle(new byte[]{}, (byte) 90, new byte[]{}), json);

        if (!TextUtils.isEmpty(json)) {
            JSONObject obj;
            JSONArray arr = null;
            // On a parse error arr stays null, so nothing is replayed, yet the store is still
            // cleared below.
            try {
                obj = new JSONObject(json);
                if (obj.has(Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) 90)))
                    arr = obj.getJSONArray(Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) 90));
            } catch (JSONException e) {
                Logger.error(logTag, Decryptor.decryptSeedFirst((byte) 90, new byte[]{}, new byte[]{}) + e.getMessage());
            }
            if (arr != null)
                for (int i = 0; i < arr.length(); i++) {
                    JSONObject entry = arr.optJSONObject(i);
                    Logger.debug(Decryptor.decryptSeedMiddle(new byte[]{}, (byte) 90, new byte[]{}), entry.toString());

                    entry.optString(Decryptor.decryptSeedFirst((byte) 90, new byte[]{}, new byte[]{}));
                    String eventName = entry.optString(Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) 90));
                    String params = entry.optString(Decryptor.decryptSeedFirst((byte) 90, new byte[]{}, new byte[]{}));
                    // Replays through roReflectionInf with a decoded prefix placed before the
                    // stored params; since an activity exists here, the event is posted to the UI
                    // thread rather than stored again.
                    roReflectionInf(eventName, Decryptor.decryptSeedFirst((byte) 90, new byte[]{}, new byte[]{})+params);
                }
        }
        // Cleared whether or not parsing worked, so each stored entry is replayed once and
        // unparsable content is discarded.
        RemoteConfig.putString(Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) 90), "");
    }

    public static void refreshUi() {
        Logger.debug(logTag, Decryptor.decryptSeedMiddle(new byte[]{}, (byte) 90, new byte[]{}));
        Activity activity= forwPla.getCurrentActivity();
        if( activity == null ) return;
        // The task receives the activity found here, not one looked up later.
        activity.runOnUiThread(new ActivityResumeTask(activity));
    }


    public static void applicationMutableCustom(String label) {
        Activity activity= forwPla.getCurrentActivity();
        if( activity == null ) return;
        // Like most entry points, a call made with no activity is dropped without being stored.
        activity.runOnUiThread(new TimestampRecordTask(label));
    }

    public static void biException() {
        Logger.info(logTag, Decryptor.decryptSeedFirst((byte) 90, new byte[]{}, new byte[]{}));
        Activity activity= forwPla.getCurrentActivity();
        if( activity == null ) return;
        activity.runOnUiThread(new StartupLogTask());
    }

    @SuppressLint("NamingConventionWarning")
    public static void booleanSusp() {}

    /**
     * Read-modify-write of the stored JSON: with an empty store the result is an object holding a
     * one-element array under the decoded key; a second call parses that, appends, and writes back
     * two entries. Each entry holds the event name, the params and
     * effiIconCheck.currentTimestamp().
     */
    private static void appendEntry(String eventName, String params) {
        String json = RemoteConfig.getString(Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) 90), "");
        Logger.debug(Decryptor.decryptSeedMiddle(new byte[]{}, (byte) 90, new byte[]{}), json);

        JSONObject obj;
        JSONArray arr;
        try {
            if (TextUtils.isEmpty(json)) {
                obj = new JSONObject();
            } else {
                obj = new JSONObject(json);
            }
            if (obj.has(Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) 90))) {
                arr = obj.getJSONArray(Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) 90));
            } else {
                arr = new JSONArray();
                obj.put(Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) 90), arr);
            }
            JSONObject entry = new JSONObject();
            entry.put(Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) 90), eventName);
            entry.put(Decryptor.decryptSeedFirst((byte) 90, new byte[]{}, new byte[]{}), params);
            entry.put(Decryptor.decryptSeedFirst((byte) 90, new byte[]{}, new byte[]{}), effiIconCheck.currentTimestamp());
            Logger.debug(Decryptor.decryptSeedFirst((byte) 90, new byte[]{}, new byte[]{}), entry.toString());
            arr.put(entry);
            // The whole object is written back; on a JSONException nothing is written and the
            // previous value stays.
            RemoteConfig.putString(Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) 90), obj.toString());
        } catch (JSONException e) {
            Logger.error(logTag, Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) 90) + e.getMessage());
        }
    }

    @SuppressLint("NamingConventionWarning")
    public static void collectionStandard() {}

    public static void comMemDi(String eventKey, String eventValue) {
        Activity activity= forwPla.getCurrentActivity();
        if( activity == null ) return;
        activity.runOnUiThread(new BusinessEventTask(eventKey,eventValue));
    }

    @SuppressLint("NamingConventionWarning")
    public static void coverPolymorphismConsole() {}

    public static void cursorEquivalentChi(String analyticsKey, String value) {
        Activity activity= forwPla.getCurrentActivity();
        if( activity == null ) return;

        activity.runOnUiThread(new DesignEventTask(analyticsKey, value));
    }

    /**
     * Triggers distSplitterEv.sync and returns an empty string whatever productId is.
     */
    public static String customBord(String productId) {
        distSplitterEv.sync();
        return "";
    }

    public static void storeFlag(Activity activity, boolean autoClear) {
        // Persists autoClear under a decoded key.
        RemoteConfig.putBoolean(Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) 90), autoClear);
    }

    public static void formalBus(String label) {
        Activity activity= forwPla.getCurrentActivity();
        if( activity == null ) return;
        activity.runOnUiThread(new PurchaseEventTask(label));
    }

    public static void guiDestructorPass(String label, int value) {
        Activity activity= forwPla.getCurrentActivity();
        if( activity == null ) return;
        activity.runOnUiThread(new DesignValueEventTask(label,value));
    }

    /**
     * Forwards tag then count to EventHub on the calling thread; no activity is needed.
     */
    public static void reportEvent(String ecommerceEvent, int value) {
        EventHub.dispatchTag(ecommerceEvent);
        EventHub.dispatchCount(value);
    }

    public static void paraArr(boolean isVerifiedPurchase) {}

    public static void ranLoBackground (String name) {
        Activity activity= forwPla.getCurrentActivity();
        if( activity == null ) return;
        activity.runOnUiThread(new ElapsedTimeRecorder(name));
    }

    /**
     * The one entry point that keeps events when no activity exists, by storing them for
     * restoreEntries.
     */
    public static void roReflectionInf(String eventName, String eventParams) {

        Activity activity = forwPla.getCurrentActivity();
        if (activity == null) {
            // No activity yet: queue the event so restoreEntries() can replay it
            Logger.info(logTag, Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) 90));
            appendEntry(eventName, eventParams);
        } else {
            // Posts a task holding the activity found above, so the task does not have to look it
            // up again.
            activity.runOnUiThread(new ResourceEventTask( activity, eventName, eventParams));
        }
    }

    public static void reportDetailedEvent(String adPlatform, String adSource, String adFormat, Double adMarkAdRevenue, String currency) {
        // Passed straight to EventHub on the calling thread, without an activity check.
        EventHub.sendRecord(adPlatform, adSource, adFormat, adMarkAdRevenue, currency);
    }

    public static void stEnPr(String message) {
        Activity activity= forwPla.getCurrentActivity();
        if( activity == null ) return;
        // The message is handed to UserEventTask on the UI thread.
        activity.runOnUiThread(new UserEventTask(message));
    }

    public static void refreshActivity() {
        Activity activity= forwPla.getCurrentActivity();
        if( activity == null ) return;
        // Posts ActivityPauseTask with the current activity; nothing runs when none is found.
        activity.runOnUiThread(new ActivityPauseTask( activity ));
    }


    /**
     * Synchronized so concurrent callers cannot both see errorLogged false; the first call sets it
     * and writes two error lines, and later calls return at once.
     */
    private static synchronized void logStartOnce(Activity activity) {
        if (errorLogged) return;
        errorLogged = true;

        Logger.error(logTag, Decryptor.decryptSeedFirst((byte) 90, new byte[]{}, new byte[]{}));
        Logger.error(logTag, Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) 90));
    }

    /**
     * Logs and rejects a null activity, then calls init, which looks up the current activity
     * itself instead of using the one passed in.
     */
    public static void handleActivity(Activity activity) {
        Logger.debug(logTag, Decryptor.decryptSeedFirst((byte) 90, new byte[]{}, new byte[]{}));

        if (activity == null) {
            Logger.error(logTag, Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) 90));
            return;
        }
        init();
    }

}
