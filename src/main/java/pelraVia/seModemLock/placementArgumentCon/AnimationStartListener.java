/*
 * Animation listener that fires the shared begin callback only when SplashOverlayManager.isReady
 * is false. On that start it sets the flag to true and calls SplashOverlayManager.callback. Later
 * starts only log for as long as nothing resets the flag. End and repeat events are ignored.
 */
package pelraVia.seModemLock.placementArgumentCon;

import android.view.animation.Animation;

import app.res.Decryptor;

import pelraVia.invokePreLevel.util.log.LogUtil;

class AnimationStartListener implements Animation.AnimationListener {
	@Override
	public void onAnimationStart(Animation animation) {
		LogUtil.debug(
				Decryptor.decryptSeedMiddle(new byte[]{}, (byte) -52, new byte[]{}),
				Decryptor.decryptSeedMiddle(new byte[]{}, (byte) -52, new byte[]{}) + SplashOverlayManager.isReady);

		// The flag is set before the callback runs, so a start that comes in again from inside the
		// callback does not fire it a second time.
		if (!SplashOverlayManager.isReady) {
			SplashOverlayManager.isReady = true;
			LogUtil.debug(
					Decryptor.decryptSeedMiddle(new byte[]{}, (byte) -52, new byte[]{}),
					Decryptor.decryptWithKey(new byte[]{},
							new byte[]{}, (byte) -52) + SplashOverlayManager.isReady);

			SplashOverlayManager.callback.onAnimationBegin();
		}
	}

	@Override
	public void onAnimationEnd(Animation animation) {

	}

	@Override
	public void onAnimationRepeat(Animation animation) {

	}
}
