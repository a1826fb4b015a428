/*
 * Runnable that hands its stored activity to arTemp's shared TrialChecker through initialize when
 * run.
 */
package pelraVia.invokePreLevel.integerInfoEnc;

import android.app.Activity;

class ActivityInitTask implements Runnable {
    final Activity activity;

    ActivityInitTask(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        arTemp.delegate.initialize(activity);
    }
}
