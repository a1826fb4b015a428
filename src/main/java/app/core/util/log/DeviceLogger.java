/*
 * Static wrappers over android.util.Log. Debug, info, warn and error each write at the Log level
 * of the same name, and log writes at debug level like debug does. The one-argument info and error
 * use the fixed tag DeviceLogger, and the others take the caller's tag.
 */
package app.core.util.log;

import android.util.Log;

/** Log lines through android.util.Log. */
public final class DeviceLogger {
    private static final String TAG = "DeviceLogger";

    private DeviceLogger() {
    }

    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }

    public static void error(String message) {
        Log.e(TAG, message);
    }

    public static void error(String tag, String message) {
        Log.e(tag, message);
    }

    public static void info(String message) {
        Log.i(TAG, message);
    }

    public static void info(String tag, String message) {
        Log.i(tag, message);
    }

    public static void log(String tag, String message) {
        Log.d(tag, message);
    }

    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }
}
