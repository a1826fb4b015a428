/*
 * Static wrappers over android.util.Log at debug, error, info and warn level, each using the
 * caller's tag; log and debug both write at debug level.
 */
package pelraVia.invokePreLevel.device.log;

import android.util.Log;

/** Log lines through android.util.Log. */
public final class AppLog {
    private static final String TAG = "AppLog";

    private AppLog() {
    }

    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }

    public static void error(String tag, String message) {
        Log.e(tag, message);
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
