package pelraVia.seModemLock.placementArgumentCon.textBindingReference;

import android.app.Activity;
import android.app.Application;

import pelraVia.invokePreLevel.prefs.RemoteConfig;
import pelraVia.seModemLock.placementArgumentCon.analytics.AnalyticsInitializer;
import pelraVia.seModemLock.placementArgumentCon.events.TenjinTracker;

/**
 * The application: opens the preference store, follows the activities (page events, activity stack),
 * hooks attribution to the event hub, starts the analytics and the periodic event upload.
 */
public class AppInitApplication extends Application {
    public static Activity currentActivity;
    String className = getClass().getSimpleName();
    boolean isMainProcess;

    @Override
    public void onCreate() {
        super.onCreate();
        isMainProcess = getPackageName().equals(Application.getProcessName());
        RemoteConfig.init(this);
        registerActivityLifecycleCallbacks(new ActivityLifecycleListener(this));
        TenjinTracker.registerListeners(this, isMainProcess);
        if (isMainProcess) {
            AnalyticsInitializer.initialize();
            EventTracker.getInstance().scheduleUpload(this);
        }
    }
}
