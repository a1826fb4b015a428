/*
 * Runnable that keepScreenOn posts to one activity's UI thread; it sets that activity's
 * keep-screen-on window flag, and the stored stack is not used.
 */
package pelraVia.invokePreLevel.base.ui;

import android.app.Activity;

class KeepScreenOnTask implements Runnable {
    final ActivityStack stack;
    final Activity activity;

    KeepScreenOnTask(ActivityStack stack, Activity activity) {
        this.stack = stack;
        this.activity = activity;
    }

    @Override
    public void run() {
        /**
         * Keep the screen always bright
         */
        activity.getWindow().addFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);// 保持屏幕常亮
    }
}
