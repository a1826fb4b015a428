package pelraVia.invokePreLevel.util.common;

import android.content.Context;
import android.util.Log;

/** Log lines through android.util.Log, and where the app keeps its data files. */
public final class AppUtils {
    private AppUtils() {
    }

    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }

    public static void info(String tag, String message) {
        Log.i(tag, message);
    }

    public static void error(String tag, String message) {
        Log.e(tag, message);
    }

    public static String getDataFilePath(Context context) {
        return context.getFilesDir().getAbsolutePath();
    }
}
