package pelraVia.seModemLock.placementArgumentCon;

import android.content.Context;
import android.content.pm.PackageInfo;

import pelraVia.invokePreLevel.base.ui.ActivityStack;
import pelraVia.invokePreLevel.prefs.RemoteConfig;
import pelraVia.invokePreLevel.util.log.LogUtil;
import pelraVia.seModemLock.placementArgumentCon.events.TenjinTracker;

/**
 * Launch facts kept in the preference store: the first launch time, the launch count, the stored
 * strings (attribution results and remote settings), and whether this is a fresh install.
 */
public class LaunchTracker {
    private static final String TAG = "LaunchTracker";
    static ResultCallback statusListener;

    /** The time of the first launch, kept on the first call. */
    public static long getFirstLaunchTime() {
        long first = RemoteConfig.getLong(TenjinTracker.FIRST_LAUNCH_KEY, 0L);
        if (first == 0L) {
            first = System.currentTimeMillis();
            RemoteConfig.putLong(TenjinTracker.FIRST_LAUNCH_KEY, first);
        }
        return first;
    }

    /** The launch days counted by TenjinTracker's retention check. */
    public static int getLaunchCount() {
        return RemoteConfig.getInt(TenjinTracker.LAUNCH_COUNT_KEY, 1);
    }

    public static int getVersionCode() {
        return effiIconCheck.getVersionCode();
    }

    public static String readStoredString(String key) {
        return RemoteConfig.getString(key, "");
    }

    public static boolean isWithinOneDay(long now, long last) {
        return now - last < TenjinTracker.ONE_DAY_MILLIS;
    }

    /** True when the app was installed and never updated since. */
    public static boolean isNewInstall() {
        Context context = ActivityStack.getInstance().currentActivity();
        if (context == null) {
            return false;
        }
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.firstInstallTime == info.lastUpdateTime;
        } catch (Exception e) {
            LogUtil.error(TAG, e.getMessage());
            return false;
        }
    }

    public static void setStatusListener(ResultCallback listener) {
        statusListener = listener;
    }
}
