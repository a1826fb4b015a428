/*
 * Thin static wrappers over android.util.Log. log(message) uses the fixed tag LogUtils, the other
 * calls take the caller's tag, and only logError writes at error level.
 */
package pelraVia.invokePreLevel.common.utils;

import android.util.Log;

/** Log lines through android.util.Log. */
public final class LogUtils {
    private static final String TAG = "LogUtils";

    private LogUtils() {
    }

    public static void d(String tag, String message) {
        Log.d(tag, message);
    }

    public static void log(String message) {
        Log.d(TAG, message);
    }

    public static void log(String tag, String message) {
        Log.d(tag, message);
    }

    public static void logError(String tag, String message) {
        Log.e(tag, message);
    }
}
