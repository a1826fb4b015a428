package pelraVia.invokePreLevel.util.common;

import android.util.Log;

/** Log lines through android.util.Log. */
public final class AppUtils {
    private AppUtils() {
    }

    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }

    public static void error(String tag, String message) {
        Log.e(tag, message);
    }
}
