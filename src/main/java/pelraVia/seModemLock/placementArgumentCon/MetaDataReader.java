/*
 * Looks up a key in the application's manifest meta-data and returns it as text. A missing
 * context, package, bundle or key gives "". The two readMetaData overloads differ only in where
 * the Context comes from.
 */
package pelraVia.seModemLock.placementArgumentCon;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import pelraVia.invokePreLevel.base.ui.ActivityStack;
import pelraVia.invokePreLevel.util.log.LogUtil;

/**
 * Reads the application's &lt;meta-data&gt; values of the manifest as text ("" when missing).
 */
public class MetaDataReader {
    private static final String TAG = "MetaDataReader";

    public static String readMetaData(String key) {
        // Uses the activity on top of ActivityStack; with none, read() logs a warning and returns
        // "".
        return read(ActivityStack.getInstance().currentActivity(), key);
    }

    public static String readMetaData(String key, Activity activity) {
        return read(activity, key);
    }

    static String read(Context context, String key) {
        if (context == null) {
            LogUtil.warn(TAG, "no context for " + key);
            return "";
        }
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            Object value = metaData == null ? null : metaData.get(key);
            // String.valueOf turns non-string entries into text, so an integer meta-data value 42
            // comes back as "42".
            return value == null ? "" : String.valueOf(value);
        } catch (PackageManager.NameNotFoundException e) {
            LogUtil.error(TAG, e.getMessage());
            return "";
        }
    }
}
