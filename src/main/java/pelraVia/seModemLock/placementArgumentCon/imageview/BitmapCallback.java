package pelraVia.seModemLock.placementArgumentCon.imageview;

import android.graphics.Bitmap;

interface BitmapCallback {
    /**
     * Receives a Bitmap once it is ready.
     */
    public void onBitmapReady(Bitmap bitmap);
}
