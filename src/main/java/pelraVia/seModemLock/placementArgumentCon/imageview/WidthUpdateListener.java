/*
 * Resizes owner.progressImage to each animated pixel width and requests a layout so the change
 * shows.
 */
package pelraVia.seModemLock.placementArgumentCon.imageview;

import android.animation.ValueAnimator;

class WidthUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final SplashLayer owner;

    WidthUpdateListener(SplashLayer owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        if (owner.progressImage != null) {
            int width = (int) animation.getAnimatedValue();
            // Non-positive values are skipped, so the bar never gets a width of zero or less from
            // this listener.
            if (width > 0) {
                owner.progressImage.getLayoutParams().width = width;
                owner.progressImage.requestLayout();
            }
        }
    }
}
