/*
 * Double-tap handler for a ZoomImageView: each tap posts an animation that zooms in to maxZoom or
 * back to baseScale, centred on the tap.
 */
package pelraVia.seModemLock.placementArgumentCon.imageview;

import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * 双击在原始比例和最大比例之间缩放
 */
class ZoomGestureListener extends GestureDetector.SimpleOnGestureListener {
    final ZoomImageView zoomView;

    ZoomGestureListener(ZoomImageView zoomView) {
        this.zoomView = zoomView;
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        if (zoomView.isAnimating) {
            return true;
        }
        // Any scale below maxZoom zooms in; at or above maxZoom it returns to baseScale.
        float target = zoomView.getCurrentScale() < zoomView.maxZoom ? zoomView.maxZoom : zoomView.baseScale;
        // Set before posting, so taps arriving while this flag is set are consumed without
        // starting another animation.
        zoomView.isAnimating = true;
        zoomView.post(new ZoomAnimator(zoomView, target, e.getX(), e.getY()));
        return true;
    }
}
