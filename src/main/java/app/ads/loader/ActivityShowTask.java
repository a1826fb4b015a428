/*
 * Runnable that records an attempt for the loader's own placement name and then destroys the ads
 * tied to the given activity.
 */
package app.ads.loader;

import android.app.Activity;

class ActivityShowTask implements Runnable {
    final Activity activity;
    final BaseAdLoader manager;

    ActivityShowTask(BaseAdLoader manager, Activity activity) {
        this.manager = manager;
        this.activity = activity;
    }

    @Override
    public void run() {
        manager.markAttempt(manager.getPlacementName());
        manager.destroyAds(activity);
    }
}
