/*
 * Animation listener that dismisses its owning LoadingPopup when the animation ends. It ignores
 * start and repeat events, so the popup stays visible for the whole animation.
 */
package pelraVia.seModemLock.placementArgumentCon.imageview;

import android.view.animation.Animation;

class DismissAnimationListener implements Animation.AnimationListener {
    final LoadingPopup owner;

    DismissAnimationListener(LoadingPopup owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        owner.dismiss();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
