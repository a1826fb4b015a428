/*
 * BitmapCallback that wraps a loaded bitmap in a BitmapDrawable with the owner SplashLayer's
 * activity resources and sets it on the owner's backgroundImage; a null bitmap leaves the view
 * unchanged.
 */
package pelraVia.seModemLock.placementArgumentCon.imageview;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

class BackgroundImageCallback implements BitmapCallback {
    final SplashLayer owner;

    BackgroundImageCallback(SplashLayer owner) {
        this.owner = owner;
    }

    @Override
    public void onBitmapReady(Bitmap bitmap) {
        if (bitmap != null) {
            BitmapDrawable bitmapDrawable = new BitmapDrawable(owner.activity.getResources(), bitmap);
            owner.backgroundImage.setImageDrawable(bitmapDrawable);
        }
    }
}
