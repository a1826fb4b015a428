/*
 * Static helpers for the host: meta-data lookups through MetaDataReader, and the app's version
 * code and name read from the package manager for the current activity. It also formats byte sizes
 * and dates as text, gives an MD5 hex string via CryptoUtil, the files folder and the
 * keep-screen-on window flag. It holds the ResultCallback passed to setCallback.
 */
package pelraVia.seModemLock.placementArgumentCon;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.view.WindowManager;

import pelraVia.invokePreLevel.base.ui.ActivityStack;
import pelraVia.invokePreLevel.device.CryptoUtil;
import pelraVia.invokePreLevel.util.log.LogUtil;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Host helpers: manifest meta-data, app version, sizes and dates, and the result callback.
 */
public class effiIconCheck {
    private static final String TAG = "effiIconCheck";
    /**
     * Set by setCallback and replaced on each call; null until then.
     */
    static ResultCallback callback;

    public static String importMagForward(String key) {
        return MetaDataReader.readMetaData(key);
    }

    public static String importMagForward(String key, Activity activity) {
        return MetaDataReader.readMetaData(key, activity);
    }

    public static void setCallback(ResultCallback resultCallback) {
        callback = resultCallback;
    }

    /** The app's version code (0 when it can't be read). */
    public static int getVersionCode() {
        PackageInfo info = packageInfo();
        // versionCode is the integer code from the manifest; no current activity or a failed
        // lookup gives 0.
        return info == null ? 0 : info.versionCode;
    }

    public static String getVersionName() {
        PackageInfo info = packageInfo();
        return info == null ? "" : info.versionName;
    }

    /**
     * Uses binary units (1 KB = 1024 bytes) and up to two decimals, with trailing zeros dropped.
     * Examples: 512 gives "512B", 1536 gives "1.5KB" and 1048576 gives "1MB". The decimal
     * separator follows the default locale.
     */
    public static String formatSize(long size) {
        DecimalFormat format = new DecimalFormat("#.##");
        if (size >= 1024L * 1024 * 1024) {
            return format.format(size / (1024.0 * 1024 * 1024)) + "GB";
        } else if (size >= 1024L * 1024) {
            return format.format(size / (1024.0 * 1024)) + "MB";
        } else if (size >= 1024L) {
            return format.format(size / 1024.0) + "KB";
        }
        return size + "B";
    }

    public static String getCurrentDate() {
        // Locale.US keeps the digits ASCII whatever the device language; the date is taken in the
        // device's time zone.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
    }

    public static long currentTimestamp() {
        return System.currentTimeMillis();
    }

    public static String md5Hex(String text) {
        return CryptoUtil.md5Hex(text);
    }

    /** The app's own files folder. */
    public static String getFilesPath(Activity activity) {
        return activity.getFilesDir().getAbsolutePath();
    }

    /** A new activity keeps the screen on; its flag is cleared when it is destroyed. */
    public static void keepScreenOn(Activity activity) {
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    /**
     * Both version getters go through here. It returns null when ActivityStack has no current
     * activity, or when getPackageInfo throws, after logging the message.
     */
    private static PackageInfo packageInfo() {
        Context context = ActivityStack.getInstance().currentActivity();
        if (context == null) {
            return null;
        }
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (Exception e) {
            LogUtil.error(TAG, e.getMessage());
            return null;
        }
    }
}
