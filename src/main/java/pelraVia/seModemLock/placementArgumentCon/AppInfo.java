package pelraVia.seModemLock.placementArgumentCon;

import android.app.Activity;
import android.content.pm.PackageManager;

import sdk.ads.identity.AdIdProvider;

// The app as the host reports it: package and version, and its advertising id.
public class AppInfo {
    // "<package> <versionName>" of the running app.
    public static String getFormattedPackage() {
        Activity activity = SplashOverlayManager.requireActivity();
        String packageName = activity.getPackageName();
        try {
            return packageName + " " + activity.getPackageManager().getPackageInfo(packageName, 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return packageName;
        }
    }

    // No advertising-id service is bundled with the app, so it reports the default id.
    public static String getAdId() {
        return AdIdProvider.getDefaultAdId();
    }
}
