package pelraVia.invokePreLevel.util.log;

import android.util.Log;

/** Log lines through android.util.Log. */
public final class EventLog {
    private static final String TAG = "EventLog";

    private EventLog() {
    }

    public static void error(String tag, String message) {
        Log.e(tag, message);
    }

    public static void info(String tag, String message) {
        Log.i(tag, message);
    }
}
