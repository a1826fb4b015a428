package app.ads.loader;

import android.app.Activity;

class ActivityShowTask implements Runnable {
    final Activity activity;
    final BaseAdLoader manager;

    ActivityShowTask(BaseAdLoader manager3, Activity activity2) {
        manager = manager3;
        activity = activity2;
    }

    @Override
    public void run() {
        manager.markAttempt(manager.getPlacementName());
        manager.destroyAds(activity);
    }
}
