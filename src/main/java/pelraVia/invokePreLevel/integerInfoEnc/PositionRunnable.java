package pelraVia.invokePreLevel.integerInfoEnc;

import android.app.Activity;

class PositionRunnable implements Runnable {
    final Activity activity;
    final int x;
    final int y;

    PositionRunnable(Activity activity, int x, int y) {
        this.activity = activity;
        this.x = x;
        this.y = y;
    }


    @Override
    public void run() {
        AdBridge.helper.handleActivityResult(this.activity, this.x - 1, this.y - 1);
    }
}
