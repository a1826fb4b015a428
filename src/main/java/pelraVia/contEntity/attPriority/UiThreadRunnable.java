/*
 * Holds an activity and a task; when run, it hands the task to that activity's UI thread, skipping
 * a null task. NativeBridge.postToActivity schedules it on the main looper after its delay.
 */
package pelraVia.contEntity.attPriority;

import android.app.Activity;

class UiThreadRunnable implements Runnable {
    final Activity activity;
    final Runnable task;

    UiThreadRunnable(Activity activity, Runnable task) {
        this.activity = activity;
        this.task = task;
    }

    @Override
    public void run() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (task != null) {
                    task.run();
                }
            }
        });
    }
}
