/*
 * Static wrappers over android.util.Log with the caller's tag: log and logDebug write at debug
 * level, logError at error level and logWarn at warn level.
 */
package pelraVia.invokePreLevel.device.log;

import android.util.Log;

/** Log lines through android.util.Log. */
public final class DebugLog {
    private static final String TAG = "DebugLog";

    private DebugLog() {
    }

    public static void log(String tag, String message) {
        Log.d(tag, message);
    }

    public static void logDebug(String tag, String message) {
        Log.d(tag, message);
    }

    public static void logError(String tag, String message) {
        Log.e(tag, message);
    }

    public static void logWarn(String tag, String message) {
        Log.w(tag, message);
    }
}
