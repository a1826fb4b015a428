package sdk.identity.deviceid;

import android.content.Context;

import pelraVia.invokePreLevel.device.CryptoUtil;

/** App-wide helpers of the device id: digest, application context, folder name, system properties. */
public final class AppUtil {

    private AppUtil() {
    }

    public static String md5Hex(String text) {
        return CryptoUtil.md5Hex(text);
    }

    /** The running application, asked of the framework's current ActivityThread; null outside an app process. */
    public static Context getAppContext() {
        try {
            return (Context) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (Exception e) {
            return null;
        }
    }

    /** The app's own folder name: its package name. */
    public static String getAppFolderName() {
        Context context = getAppContext();
        return context == null ? "" : context.getPackageName();
    }

    /** An Android system property (android.os.SystemProperties), "" when unset or unreadable. */
    public static String getSystemProperty(String key) {
        try {
            return (String) Class.forName("android.os.SystemProperties")
                    .getMethod("get", String.class).invoke(null, key);
        } catch (Exception e) {
            return "";
        }
    }
}
