/*
 * Static wrappers that pass a tag and message straight to android.util.Log at debug and error
 * level; the private constructor stops instances.
 */
package sdk.base.util.device;

import android.util.Log;

/** Log lines through android.util.Log. */
public final class DeviceLog {
    private static final String TAG = "DeviceLog";

    private DeviceLog() {
    }

    public static void logDebug(String tag, String message) {
        Log.d(tag, message);
    }

    public static void logError(String tag, String message) {
        Log.e(tag, message);
    }
}
