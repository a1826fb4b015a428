/*
 * Runnable that clearKeepScreenOn posts to one activity's UI thread; it clears that activity's
 * keep-screen-on window flag, and the stored stack is not used.
 */
package pelraVia.invokePreLevel.base.ui;

import android.app.Activity;

class ClearKeepScreenOnTask implements Runnable {
    final ActivityStack stack;
    final Activity activity;

    ClearKeepScreenOnTask(ActivityStack stack, Activity activity) {
        this.stack = stack;
        this.activity = activity;
    }

    @Override
    public void run() {
        /**
         * Clear the screen light
         */
        activity.getWindow().clearFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }
}
