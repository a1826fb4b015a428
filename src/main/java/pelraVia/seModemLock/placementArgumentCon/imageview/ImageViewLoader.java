/*
 * BitmapCallback bound to one ImageView: a loaded bitmap becomes a BitmapDrawable made with the
 * owning SplashLayer's activity resources, and null is ignored. SplashLayer uses it for its
 * animation view.
 */
package pelraVia.seModemLock.placementArgumentCon.imageview;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

class ImageViewLoader implements BitmapCallback {
    final SplashLayer owner;
    final ImageView imageView;

    ImageViewLoader(SplashLayer owner, ImageView imageView) {
        this.owner = owner;
        this.imageView = imageView;
    }

    @Override
    public void onBitmapReady(Bitmap bitmap) {
        if (bitmap != null) {
            imageView.setImageDrawable(new BitmapDrawable(owner.activity.getResources(), bitmap));
        }
    }
}
