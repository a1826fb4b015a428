/*
 * Listener for an animation on the given layout. On start it fires the shared begin callback on
 * every start, without checking isReady the way AnimationStartListener does. On end it sets
 * SplashOverlayManager.shouldShow and passes the layout and SplashOverlayManager.animImage to
 * resumeFade.
 */
package pelraVia.seModemLock.placementArgumentCon;

import android.view.animation.Animation;
import android.widget.FrameLayout;

class FadeAnimationListener implements Animation.AnimationListener {
	final FrameLayout layout;

	FadeAnimationListener(final FrameLayout layout) {
		this.layout = layout;
	}

	@Override
	public void onAnimationStart(Animation animation) {
		SplashOverlayManager.callback.onAnimationBegin();
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		SplashOverlayManager.shouldShow = true;
		SplashOverlayManager.resumeFade(layout, SplashOverlayManager.animImage);
	}

	@Override
	public void onAnimationRepeat(Animation animation) {

	}
}
