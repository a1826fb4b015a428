/*
 * Calls the owning SplashLayer's finish when the animation it is attached to ends; start and
 * repeat events do nothing.
 */
package pelraVia.seModemLock.placementArgumentCon.imageview;

import android.view.animation.Animation;

class FadeOutListener implements Animation.AnimationListener {
    final SplashLayer owner;

    FadeOutListener(SplashLayer owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }
    @Override
    public void onAnimationEnd(Animation animation) {
        owner.finish();
    }
    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
