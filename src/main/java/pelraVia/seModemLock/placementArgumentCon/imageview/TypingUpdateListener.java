/*
 * Types out the title: each animator tick sets titleText to the prefix of titleString that
 * SplashLayer.truncateUtf8 returns for the range 0 to the animated count.
 */
package pelraVia.seModemLock.placementArgumentCon.imageview;

import android.animation.ValueAnimator;

class TypingUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final SplashLayer owner;

    TypingUpdateListener(SplashLayer owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        int chars = (int) animation.getAnimatedValue();
        owner.titleText.setText(SplashLayer.truncateUtf8(owner.titleString, 0, chars));
    }
}
