/*
 * Starts the owner's remoteFrameAnimation once frameImage has gone through a global layout pass.
 * The listener removes itself first, because global layout fires repeatedly and later passes must
 * not restart the animation. It also stops any run already in progress before logging and calling
 * start.
 */
package pelraVia.seModemLock.placementArgumentCon.imageview;

import android.view.ViewTreeObserver;

import app.res.Decryptor;

import pelraVia.invokePreLevel.device.log.Logger;

class FrameAnimationStarter implements ViewTreeObserver.OnGlobalLayoutListener {
    final SplashLayer owner;

    FrameAnimationStarter(SplashLayer owner) {
        this.owner = owner;
    }

    @Override
    public void onGlobalLayout() {
        owner.frameImage.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        if (owner.remoteFrameAnimation.isRunning()) {
            owner.remoteFrameAnimation.stop();
        }
        Logger.info(
                Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) 124),
                Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) 124));
        owner.remoteFrameAnimation.start();
    }
}
