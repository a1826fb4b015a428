/*
 * Reads one entry of the app's manifest meta-data through the activity AdCacheBase currently holds
 * and returns it as text. Every missing piece (no current activity, no meta-data bundle, no such
 * key, or a package the manager can't find) gives an empty string rather than null.
 */
package sdk.support.config;

import android.app.Activity;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import pelraVia.invokePreLevel.integerInfoEnc.AdCacheBase;

/**
 * Build values of the app: the meta-data of its manifest's application element ("" when absent).
 */
public class AppConfig {
    public static String getValue(String key) {
        Activity activity = AdCacheBase.currentActivity;
        if (activity == null) return "";
        try {
            ApplicationInfo info = activity.getPackageManager()
                    .getApplicationInfo(activity.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            Object value = metaData == null ? null : metaData.get(key);
            // String.valueOf turns non-text meta-data into text, so a manifest integer 3 comes
            // back as "3" and a boolean as "true".
            return value == null ? "" : String.valueOf(value);
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
