/*
 * Base contract for analytics backends. Subclasses must implement SDK setup, numeric design events
 * and resource events. The lifecycle hooks and the other tracking calls do nothing unless
 * overridden.
 */
package pelraVia.seModemLock.placementArgumentCon.analytics;

import android.app.Activity;

public abstract class AnalyticsTracker
{
    abstract void initializeSdk(Activity activity);
    void onResume(final Activity activity) {}
    void onPause(final Activity activity) {}
    void onStop(final Activity activity) {}

    void trackScreen(String levelName) {}

    void trackBusinessEvent(String eventName, String eventData) {}

    void trackUserEvent(String eventName) {}

    void trackDesignEvent(String eventName, String eventData) {}

    abstract void trackDesignEventWithValue(String eventName, int eventData);

    void trackTimedEvent(String eventName, long milliseconds) {}

    abstract void trackResourceEvent(String eventName, String eventData);

    void trackPurchase(String productId) {}
}
