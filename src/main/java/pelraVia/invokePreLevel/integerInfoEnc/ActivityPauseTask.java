/*
 * Hands the activity to arTemp.delegate.postDelayedCheck when run, and does nothing else.
 */
package pelraVia.invokePreLevel.integerInfoEnc;

import android.app.Activity;

class ActivityPauseTask implements Runnable {
    final Activity activity;

    ActivityPauseTask(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        arTemp.delegate.postDelayedCheck(activity);
    }
}
