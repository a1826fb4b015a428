package pelraVia.invokePreLevel.integerInfoEnc;

import android.app.Activity;

class ShowAdTask implements Runnable{
    final Activity activity;
    final int nextPosition;
    final int positionRow;

    ShowAdTask(Activity activity, int i, int i2) {
         this.activity = activity;
         this.nextPosition = i;
         this.positionRow = i2;
    }

    @Override
    public void run() {
         AdBridge.helper.showAd( this.activity,  this.nextPosition - 1,  this.positionRow - 1, "", false);
    }
}
