package cydaNo.binRoutineRang.memberwiseCover;

import android.app.Activity;

import pelraVia.invokePreLevel.prefs.RemoteConfig;

// What the host sets up once for the whole app: the preference stores.
class AppInitializer {
    static void initialize(Activity activity) {
        RemoteConfig.init(activity);
    }
}
