/*
 * One shared instance is created when the class loads. Its warn writes the message at warning
 * level under the fixed tag InternalLogger.
 */
package app.logging.internal.platform;

import android.util.Log;

/** Warnings of the log helpers themselves, through android.util.Log. */
public class InternalLogger {
    private static final String TAG = "InternalLogger";
    private static final InternalLogger INSTANCE = new InternalLogger();

    public static InternalLogger getInstance() {
        return INSTANCE;
    }

    public void warn(String msg) {
        Log.w(TAG, msg);
    }
}
