package pelraVia.seModemLock.placementArgumentCon.imageview;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

class BackgroundImageCallback implements BitmapCallback {
    final ImageLoader owner;

    BackgroundImageCallback(ImageLoader owner) {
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
