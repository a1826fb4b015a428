/*
 * Drives the progress bar from an animator whose values are pixel widths. Each tick turns the
 * width into a percentage of items[3].right, shows it in countText and resizes progressImage. It
 * ends the splash through owner.finish at 100% or when the width is not positive.
 */
package pelraVia.seModemLock.placementArgumentCon.imageview;

import android.animation.ValueAnimator;

import app.res.Decryptor;

import pelraVia.invokePreLevel.device.log.Logger;

class ProgressAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    final SplashLayer owner;

    ProgressAnimationListener(SplashLayer owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        int width = (int) animation.getAnimatedValue();
        if (width > 0) {
            double currentPercent = width * 100.0 / owner.items[3].right;
            // Rounding up changes what is shown: with right 500, width 123 gives 24.6, shown as
            // 25, and width 496 already reads 100 and triggers finish.
            int roundedPercent = (int) Math.ceil(currentPercent);
            Logger.info(
                    Decryptor.decryptSeedFirst((byte) 73, new byte[]{}, new byte[]{}),
                    String.format(
                            Decryptor.decryptSeedFirst((byte) 73, new byte[]{}, new byte[]{}),
                            roundedPercent
                    )
            );
            if (owner.countText != null) {
                owner.countText.setText(
                        roundedPercent + Decryptor.decryptSeedFirst((byte) 73, new byte[]{}, new byte[]{})
                );
            }
            // Changing the layout params alone does not resize the view; requestLayout applies the
            // new width.
            owner.progressImage.getLayoutParams().width = width;
            owner.progressImage.requestLayout();

            if (roundedPercent >= 100) {
                owner.finish();
            }
        } else {
            owner.finish();
        }
    }
}
