/*
 * Image view that fits a drawable into a square crop frame, lets the user pan and pinch-zoom it
 * through one shared matrix, and exports the framed square as a bitmap. The frame is inset by
 * paddingX left and right, and by paddingY top and bottom; paddingY is derived on the first global
 * layout. Touches go first to a gesture detector, then to the scale detector and a drag handler.
 * After each pan or zoom, fixTranslation runs before setImageMatrix, which stops the image edges
 * from entering the frame on any axis the image covers. ZoomAnimator drives the same matrix and
 * clears isAnimating when done.
 */
package pelraVia.seModemLock.placementArgumentCon.imageview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.ImageView;

import app.res.Decryptor;

import pelraVia.invokePreLevel.device.log.Logger;

public class ZoomImageView extends ImageView implements ScaleGestureDetector.OnScaleGestureListener, View.OnTouchListener, ViewTreeObserver.OnGlobalLayoutListener {
	private Context context;

	private GestureDetector gestureDetector;
    /**
     * Pointer count of the previous event. A change restarts drag tracking, and the value 0 set
     * after up or cancel makes the next touch count as new.
     */
    private int lastPointerCount;
    private float lastTouchX;
    private float lastTouchY;
    private int touchSlop;
    private boolean isDragging;
    private static final String logTag = "";
    /**
     * Horizontal inset of the crop frame; paddingY is derived from it only during the first layout
     * fit.
     */
    private int paddingX;
    private int paddingY;

    /**
     * Cleared only after a successful fit, so layout passes that happen before a drawable is set
     * keep retrying.
     */
    private boolean initialFitPending = true;
    /**
     * Fit scale and lower bound for pinch zoom; these defaults and the two below hold only until
     * the first fit replaces them.
     */
    float baseScale = 1.0f;
    float minZoom = 2.0f;
    public float maxZoom = 4.0f;
    /**
     * ZoomAnimator sets this to false when its animation lands on the target scale.
     */
    boolean isAnimating = false;
	
	/**
	 * Scratch buffer that getCurrentScale reuses on every call.
	 */
	private final float[] matrixValues = new float[9];
	final Matrix imageMatrix = new Matrix();
	private ScaleGestureDetector scaleDetector = null;

	public ZoomImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		init(context);
		
	}

	public ZoomImageView(Context context) {
		this(context, null);
		this.context = context;
	}

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Layout callbacks let the initial fit run once the view has a size and a drawable.
        getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        getViewTreeObserver().removeGlobalOnLayoutListener(this);
    }

    @Override
    public void onGlobalLayout() {
        if (initialFitPending) {
            Drawable drawable = getDrawable();
            if (drawable == null) {
                return;
            }

            // Centers a square frame of side width - 2*paddingX vertically. For a 1080x1920 view
            // with paddingX 40, the side is 1000 and paddingY is 460.
            paddingY = (getHeight() - (getWidth() - 2*paddingX))/2;

            DisplayMetrics display = new DisplayMetrics();
            WindowManager wm = (WindowManager)context.getSystemService(Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) -118));
            wm.getDefaultDisplay().getMetrics(display);

            Logger.log(Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) -118), Decryptor.decryptSeedFirst((byte) -118, new byte[]{}, new byte[]{}) + display.widthPixels);
            Logger.log(Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) -118), Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) -118) + display.heightPixels);
            float hScale = 1;
            float vScale = 1;
            // The fit ratios below use the display size, not the view size.
            int scrWidth = display.widthPixels;
            int scrHeight = display.heightPixels;

            Logger.log(Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) -118), Decryptor.decryptSeedFirst((byte) -118, new byte[]{}, new byte[]{}) + scrWidth);
            Logger.log(Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) -118), Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) -118) + scrHeight);

            int realWidth = drawable.getIntrinsicWidth();
            int realHeight = drawable.getIntrinsicHeight();
            Logger.log(Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) -118), Decryptor.decryptSeedMiddle(new byte[]{}, (byte) -118, new byte[]{}) + realWidth);
            Logger.log(Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) -118), Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) -118) + realHeight);


            int availableWidth = getWidth() - 2*paddingX;
            int availableHeight = getHeight() - 2*paddingY;
            Logger.log(Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) -118), Decryptor.decryptSeedFirst((byte) -118, new byte[]{}, new byte[]{}) + availableWidth);
            Logger.log(Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) -118), Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) -118) + availableHeight);

            float scale = 1;

            // The four cases exclude each other because every comparison is strict, and an image
            // that matches the frame exactly in one dimension matches none of them and keeps scale
            // 1. Example: on a 1080x1920 screen with paddingX 40 and paddingY 460, the frame is
            // 1000x1000. An 800x1200 image is narrower and taller than that frame, so its scale is
            // 1000/800 = 1.25.
            if ((realWidth < scrWidth - 2*paddingX) && (realHeight > scrHeight - 2*paddingY)) {
                scale = (scrWidth* 1.0f - 2*paddingX) / realWidth;
                Logger.log(Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) -118), Decryptor.decryptSeedMiddle(new byte[]{}, (byte) -118, new byte[]{}) + scale);
            }
            if ((realHeight < scrHeight - 2*paddingY) && (realWidth > scrWidth - 2*paddingX))
            {
                scale = (scrHeight* 1.0f - 2*paddingY) / realHeight;
                Logger.log(Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) -118), Decryptor.decryptSeedMiddle(new byte[]{}, (byte) -118, new byte[]{}) + scale);
            }


            // An image smaller in both directions takes the larger ratio so it covers the frame; a
            // 500x400 image gets max(2.0, 2.5) = 2.5.
            if ((realWidth < scrWidth - 2*paddingX) && (realHeight < scrHeight - 2*paddingY))
            {

                hScale = (scrWidth* 1.0f - 2*paddingX) / realWidth;
                vScale = (scrHeight* 1.0f - 2*paddingY) / realHeight;
                scale = Math.max(hScale, vScale);

                Logger.log(Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) -118), Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) -118) + scale);
            }
            // An image larger in both directions takes the smaller of the unpadded screen ratios,
            // so the whole image fits on the screen.
            if ((realWidth > scrWidth - 2*paddingX) && (realHeight > scrHeight - 2*paddingY))
            {
                hScale = (scrWidth* 1.0f) / realWidth;
                vScale = (scrHeight* 1.0f) / realHeight;
                scale = Math.min(hScale, vScale);
                Logger.log(Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) -118), Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) -118) + scale);
            }


            Logger.log(Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) -118), Decryptor.decryptSeedMiddle(new byte[]{}, (byte) -118, new byte[]{}) + scale);
            baseScale = scale;
            minZoom = scale * 0.8f;
            
            maxZoom = scale * 4;

            // Order matters: the unscaled image is centered first, and scaling about the view
            // center then keeps it centered.
            imageMatrix.postTranslate((getWidth() - realWidth) / 2, (getHeight() - realHeight) / 2);  // translate image into the middle of this view

            imageMatrix.postScale(scale, scale, getWidth() / 2, getHeight() / 2); // scale image in the middle of this view
            setImageMatrix(imageMatrix); // render the image through the Matrix

            initialFitPending = false;
        }
    }
	
	private void init(Context context) {

		// The MATRIX scale type makes the view draw the drawable through setImageMatrix, which
		// every pan and zoom here relies on.
		setScaleType(ImageView.ScaleType.MATRIX);
		touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();

		gestureDetector = new GestureDetector(context, new ZoomGestureListener(this));

		scaleDetector = new ScaleGestureDetector(context, this);
		setOnTouchListener(this);
	}




	
	/**
	 * Maps the drawable's intrinsic bounds through imageMatrix to get its on-screen rectangle;
	 * with no drawable, the rectangle stays all zero.
	 */
	private RectF getDisplayRect() {

		Matrix m = imageMatrix;
		RectF d = new RectF();
		Drawable drawable = getDrawable();
		if (drawable != null) {
			d.set(0, 0, drawable.getIntrinsicWidth(),
					drawable.getIntrinsicHeight());
			m.mapRect(d);
		}
		return d;
	}
	
	/**
	 * Every scale applied in this class uses the same factor for X and Y, so the X entry is the
	 * zoom factor.
	 */
	public final float getCurrentScale() {
		
		imageMatrix.getValues(matrixValues);
		return matrixValues[Matrix.MSCALE_X];
	}

	// Renders the view and cuts out the square area inside the horizontal padding
	public Bitmap getCroppedBitmap() {
		Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
		draw(new Canvas(bitmap));
		// The crop uses width - 2*paddingX for both sides, so it is the square frame only once
		// paddingY has come from the fit. The view must be laid out first, because createBitmap
		// throws on a zero size.
		return Bitmap.createBitmap(bitmap, paddingX, paddingY, getWidth() - 2*paddingX, getWidth() - 2*paddingX);
	}

    /**
     * Only stores the value; paddingY and the fit are not recomputed, so call this before the
     * first layout fit.
     */
    public void setPaddingX(int x) {
        paddingX = x;
    }




	
	@Override
    public boolean onScaleBegin(ScaleGestureDetector detector) {
        return true;
    }	
	
	@Override
	public void onScaleEnd(ScaleGestureDetector detector) {
		
	}	
	
	@Override
	public boolean onScale(ScaleGestureDetector detector) {
        float c = getCurrentScale();
        float s = detector.getScaleFactor();
        Drawable di = getDrawable();
        if (di == null) {
            return true;
        }
        // Acts only when zooming in below maxZoom or out above baseScale, then trims the factor so
        // the result stays within those bounds. With c = 2, maxZoom = 4 and s = 2.5, s becomes 2
        // and the scale lands on exactly 4.
        if ((c < maxZoom && s > 1) || (c> baseScale && s < 1) ) {
            if(c*s < baseScale) {
                s = baseScale/c;

            }
            if (c*s > maxZoom) {

                s = maxZoom / c;
            }
            imageMatrix.postScale(s, s, detector.getFocusX(), detector.getFocusY());

            fixTranslation();
            setImageMatrix(imageMatrix);
        }
        // Returning true even when nothing changed tells the detector the factor was used, so it
        // measures from the current span next time.
        return true;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {

        // An event the gesture detector consumes stops here, so neither the scale detector nor the
        // drag code sees it.
        if (gestureDetector.onTouchEvent(event)) {
            return true;
        }

        scaleDetector.onTouchEvent(event);

		//Figure out the center of all points that are touching the screen
        int pointerCount = event.getPointerCount();
        float x = 0, y = 0;
        for (int i = 0; i < pointerCount; i++) {
            x += event.getX(i);
            y += event.getY(i);
        }
		// A pointer count is at least 1, so this never divides by zero; with two fingers, the
		// midpoint's movement also pans the image.
		x /= pointerCount;
		y /= pointerCount;
		
		// Adding or lifting a finger makes the centroid jump; re-anchoring here keeps that jump
		// from being applied as a pan.
		if (pointerCount != lastPointerCount) {
            isDragging = false;
            lastTouchX = x;
            lastTouchY = y;
        }
		
		//The pointer/finger count is now the "last" for the next event
        lastPointerCount = pointerCount;

        //Get the kind of touch event
        switch (event.getAction()) {
            case MotionEvent.ACTION_MOVE: {
                float dx = x - lastTouchX;
                float dy = y - lastTouchY;

                if (!isDragging) {
                    isDragging = exceedsTouchSlop(dx, dy);
                }

                if (isDragging) {
                    if (getDrawable() != null) {
                        RectF displayRect = getDisplayRect();

                        // An axis on which the displayed image is no larger than the frame gets no
                        // pan movement.
                        if (displayRect.width() <= getWidth() - 2*paddingX) {
                            dx = 0;
                        }
                        
                        if (displayRect.height() <= getHeight() - 2*paddingY) {
                            dy = 0;
                        }
                        imageMatrix.postTranslate(dx, dy);
                        
                        fixTranslation();
                        setImageMatrix(imageMatrix);
                    }
                }
                // The anchor moves on every event, even before dragging starts, so dx and dy are
                // always deltas since the previous event.
                lastTouchX = x;
                lastTouchY = y;
                return true;
            }
            case MotionEvent.ACTION_UP: {
                // Zero makes the first event of the next gesture count as a pointer change, so it
                // re-anchors.
                lastPointerCount = 0;
                return true;
            }
            case MotionEvent.ACTION_CANCEL: {
                lastPointerCount = 0;
                return true;
            }
        }
        
        // Every touch is consumed, including actions not handled above.
        return true;
	}
	
	/**
	 * On each axis the image covers, an edge that has moved inside the frame is pulled back to the
	 * frame border, and the right or bottom check wins when both apply. The 0.01 slack lets a size
	 * equal to the frame, give or take float error, count as covering it. Example: with view width
	 * 1080 and paddingX 40, an image spanning 100 to 1300 gets deltaX -60, which puts its left
	 * edge at 40.
	 */
	final void fixTranslation() {

		RectF rect = getDisplayRect();
		
		int height = getHeight();
        int width = getWidth();
        Logger.log(logTag, Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) -118) + rect.width() + Decryptor.decryptSeedMiddle(new byte[]{}, (byte) -118, new byte[]{}) + (width-2*paddingX));
		float deltaX = 0, deltaY = 0;
		if ((rect.width()+0.01) >= width-2*paddingX) {
			if (rect.left > paddingX) {
				deltaX = -rect.left + paddingX;
			}
			if (rect.right < width-paddingX) {
				deltaX = width-paddingX - rect.right;
			}
		}
		if ((rect.height()+0.01) >= height-2*paddingY) {
			if (rect.top > paddingY) {
				deltaY = -rect.top + paddingY;
			}
			if (rect.bottom < height-paddingY) {
				deltaY = height-paddingY - rect.bottom;
			}
		}
		imageMatrix.postTranslate(deltaX, deltaY);
	}

    private boolean exceedsTouchSlop(float dx, float dy) {
        // Euclidean distance: a move of (6, 8) is 10 px, which starts a drag whenever the slop is
        // 10 or less.
        return Math.sqrt(dx * dx + dy * dy) >= touchSlop;
    }


}
