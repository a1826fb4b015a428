package pelraVia.contEntity.impoDataDisk;

import android.app.Activity;

import pelraVia.seModemLock.placementArgumentCon.analytics.LifecycleDispatcher;

/**
 * Tells the trackers the activity paused (LifecycleDispatcher.onPause calls their onPause).
 */
class ActivityPauseTask implements Runnable {
    final Activity activity;

    ActivityPauseTask(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        LifecycleDispatcher.onPause(activity);
    }
}
