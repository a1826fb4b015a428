/*
 * Static wrappers over android.util.Log with several names per level. d, debug, log and logDebug
 * write at debug; e, error and logError at error; info and logInfo at info; warn and logWarning at
 * warn; verbose at verbose. The overloads without a tag use the fixed tag Logger.
 */
package pelraVia.invokePreLevel.device.log;

import android.util.Log;

/** Log lines through android.util.Log. */
public final class Logger {
    private static final String TAG = "Logger";

    private Logger() {
    }

    public static void d(String tag, String message) {
        Log.d(tag, message);
    }

    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }

    public static void e(String tag, String message) {
        Log.e(tag, message);
    }

    public static void error(String message) {
        Log.e(TAG, message);
    }

    public static void error(String tag, String message) {
        Log.e(tag, message);
    }

    /**
     * Passes the Throwable so that Log appends its stack trace after the message.
     */
    public static void error(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }

    public static void info(String tag, String message) {
        Log.i(tag, message);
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

    public static void logInfo(String message) {
        Log.i(TAG, message);
    }

    public static void logInfo(String tag, String message) {
        Log.i(tag, message);
    }

    public static void logWarning(String tag, String message) {
        Log.w(tag, message);
    }

    public static void verbose(String tag, String message) {
        Log.v(tag, message);
    }

    public static void warn(String message) {
        Log.w(TAG, message);
    }

    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }
}
