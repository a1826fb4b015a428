/*
 * Connects app-side events to two native methods and to the foreground activity. Each report
 * method wraps its argument in a task and hands it to postToActivity, which looks up the current
 * activity at call time and runs the task on that activity's UI thread 50 ms later; with no
 * activity the task is dropped after a debug log. initialize registers NativeLogCallback with
 * SdkState so SDK events reach the native debuSplitter, then queues reports of the formatted
 * package and the ad id. runNativeTask calls the other native method on the UI thread, but only
 * when ActivityHelper reports support.
 */
package pelraVia.contEntity.attPriority;

import analytics.ActivityHelper;
import analytics.SdkState;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;

import app.res.Decryptor;

import pelraVia.invokePreLevel.device.log.Logger;
import pelraVia.seModemLock.placementArgumentCon.AppInfo;

import cydaNo.binRoutineRang.memberwiseCover.forwPla;

public class NativeBridge {
    public static final int LEVEL_INFO = 1;
    public static final int LEVEL_WARN = 2;
    static final String TAG = "";

    private static final int DELAY_MS = 50;
    private static final int DIALOG_REQUEST_CODE = 101;
    private static final int DIALOG_ALT_CODE = 102;

    static int retryCount = 0;
    static String lastMessage = "";
    static String pendingTag = "";
    static String positiveLabel = "";


    /**
     * Queues a ReportAdIdTask, so the ad id is handled about 50 ms later on the UI thread, or
     * dropped if no activity is current now.
     */
    public static void reportAdId(final String adId) {
        postToActivity(new ReportAdIdTask(adId));
    }

    public static void reportEventName(final String eventName) {
        postToActivity(new ReportEventNameTask(eventName));
    }


    /**
     * Shows a modal alert with one positive button labelled positiveLabel; with no current
     * activity it logs and returns without showing anything.
     */
    private static void showDialog(String message, DialogInterface.OnClickListener onClick) {
        String key = Decryptor.decryptSeedFirst((byte) 103, new byte[]{}, new byte[]{});
        Logger.debug(TAG, key);
        Activity activity = forwPla.getCurrentActivity();
        if (activity == null) {
            String msg = Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) 103);
            Logger.debug(TAG, msg);
            return;
        }
        Dialog dialog = new AlertDialog.Builder(activity)
                .setMessage(message)
                .setPositiveButton(positiveLabel, onClick)
                .create();
        // Together these flags stop back presses and outside touches from dismissing the dialog,
        // leaving the button as the only way out.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    private static void showErrorDialog(String text) {
        showDialog(text, new NoOpClickListener());
    }

    static void runOnActivity(final Runnable task) {
        runIfActivity(task);
    }

    /**
     * Runs the task at once on the UI thread when an activity exists; otherwise the task is
     * discarded without the log that postToActivity writes.
     */
    private static void runIfActivity(final Runnable task) {
        Activity activity = forwPla.getCurrentActivity();
        if (activity != null) {
            activity.runOnUiThread(task);
        }
    }

    // Runs the task on the current activity's UI thread after a short delay.
    private static void postToActivity(final Runnable task) {
        Activity activity = forwPla.getCurrentActivity();

        if (activity == null) {
            String msg = Decryptor.decryptSeedMiddle(new byte[]{}, (byte) 103, new byte[]{});
            Logger.debug(TAG, msg);
            return;
        }

        // The activity is captured before the delay, so the task runs on it even if another
        // activity becomes current within those 50 ms.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(new UiThreadRunnable(activity, task), DELAY_MS);
    }

    public static void runNativeTask() {
        Logger.debug(Decryptor.decryptSeedFirst((byte) 103, new byte[]{}, new byte[]{}), Decryptor.decryptSeedMiddle(new byte[]{}, (byte) 103, new byte[]{}));
        // Skips the native call entirely when ActivityHelper reports no support.
        if (!ActivityHelper.isSupported()) {
            return;
        }
        runIfActivity(new NativeCallRunnable());
    }

    public static void initialize(Activity activity) {
        Logger.verbose(Decryptor.decryptSeedFirst((byte) 103, new byte[]{}, new byte[]{}), Decryptor.decryptSeedFirst((byte) 103, new byte[]{}, new byte[]{}));
        // Registering NativeLogCallback routes later SdkState events to the native debuSplitter on
        // the UI thread.
        SdkState.setListener(new NativeLogCallback());
        ActivityHelper.logActivity(activity);

        // Both reports go through postToActivity, which looks up the current activity itself
        // rather than using the activity argument.
        reportLastLog(AppInfo.getFormattedPackage());
        reportAdId(AppInfo.getAdId());
    }


    public static void reportLastLog(final String version) {
        postToActivity(new ReportLastLogTask(version));
    }

    public static void sendPrimaryMessage(final String version) {
        postToActivity(new ReportAppVersionTask(version));
    }

    public static void reportLastError(final String error) {
        postToActivity(new ReportLastErrorTask(error));
    }

    // Implemented in native code.
    @SuppressLint("NamingConventionWarning")
    static native void parenthesesPartialPri();

    // Implemented in native code.
    @SuppressLint("NamingConventionWarning")
    static native void debuSplitter(String evtName, int evtLevel, String errMsg);

}
