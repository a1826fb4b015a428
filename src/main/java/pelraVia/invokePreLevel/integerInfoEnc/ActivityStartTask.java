/*
 * Runnable that passes the activity given at construction to the init method of the shared helper
 * held in AdBridge.helper.
 */
package pelraVia.invokePreLevel.integerInfoEnc;

import android.app.Activity;

class ActivityStartTask implements Runnable {
    final Activity activity;

    ActivityStartTask(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        AdBridge.helper.init(this.activity);
    }
}
