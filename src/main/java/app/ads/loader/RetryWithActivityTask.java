/*
 * Runnable that captures an Activity when built and later hands it to the owner's retryLoad.
 */
package app.ads.loader;

import android.app.Activity;

class RetryWithActivityTask implements Runnable {
    final BaseAdLoader owner;
    final Activity activity;

    /**
     * The Activity is held by a strong reference, so it stays reachable while the task waits to
     * run.
     */
    RetryWithActivityTask(BaseAdLoader baseAdLoader, Activity activity) {
        this.owner = baseAdLoader;
        this.activity = activity;
    }

    @Override
    public void run() {
        this.owner.retryLoad(this.activity);
    }
}
