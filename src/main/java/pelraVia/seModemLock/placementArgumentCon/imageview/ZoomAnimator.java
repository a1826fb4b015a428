/*
 * Runnable that animates a ZoomImageView's matrix toward a target scale around a fixed pivot. It
 * re-posts itself on the view every 16 ms until the target is reached or passed. It then corrects
 * to the exact target and clears the view's isAnimating flag.
 */
package pelraVia.seModemLock.placementArgumentCon.imageview;

import android.graphics.Matrix;

class ZoomAnimator implements Runnable{
	
	private float targetScale;
	final ZoomImageView zoomView;
	private float scaleStep;
    private float pivotX, pivotY;

    static final float GROW_FACTOR = 1.07f;
    static final float SHRINK_FACTOR = 0.93f;

	public ZoomAnimator(ZoomImageView zoomImageView, float desiredScale, float centerX, float centerY) {
		zoomView = zoomImageView;
		targetScale = desiredScale;
		pivotX = centerX;
		pivotY = centerY;

        // Equal scales pick the shrink step; the first frame then drops below the target, and the
        // residual 1/0.93 restores it.
        if (zoomView.getCurrentScale() < desiredScale) {
            scaleStep = GROW_FACTOR;
        }
        else {
            scaleStep = SHRINK_FACTOR;
        }
	}

	@Override
	public void run() {
        Matrix matrix = zoomView.imageMatrix;
        matrix.postScale(scaleStep, scaleStep, pivotX, pivotY); // move matrix by the current set incremental step for display
        zoomView.fixTranslation();
        zoomView.setImageMatrix(zoomView.imageMatrix);

		final float scale = zoomView.getCurrentScale();
		
		if ((scaleStep > 1 && scale < targetScale) || (scaleStep < 1 && targetScale < scale)) {
			
			zoomView.postDelayed(this, 16);

		} else {
			
			// Example: going from 1.0 to 2.0, ten steps give 1.967 and eleven give 2.105, so the
			// residual is 2.0/2.105, about 0.950.
			float residual = (targetScale/scale);

            zoomView.imageMatrix.postScale(residual, residual, pivotX, pivotY); // fix image matrix by using last scale step

            zoomView.fixTranslation();
            zoomView.setImageMatrix(zoomView.imageMatrix);

            zoomView.isAnimating = false;
		}
	}
}
