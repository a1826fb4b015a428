/*
 * BitmapCallback that puts a loaded bitmap on the owner SplashLayer's progressImage as a
 * BitmapDrawable; null is ignored.
 */
package pelraVia.seModemLock.placementArgumentCon.imageview;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

class ProgressImageCallback implements BitmapCallback {
    final SplashLayer owner;

    ProgressImageCallback(SplashLayer owner) {
        this.owner = owner;
    }

    @Override
    public void onBitmapReady(Bitmap bitmap) {
        if (bitmap != null) {
            owner.progressImage.setImageDrawable(new BitmapDrawable(owner.activity.getResources(), bitmap));
        }
    }
}
