/*
 * Shows a view-sized window cut from a larger bitmap, drawn at the view's top-left corner.
 * setSourceBitmap must be called first: it stores the source and shows all of it. Each later
 * updateCrop call cuts a new window at the requested shift, logs the offsets, shift and sizes, and
 * redraws through onDraw. A shift that would take the window outside the source is ignored, and
 * the last window stays on screen.
 */
package pelraVia.seModemLock.placementArgumentCon.imageview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import app.res.Decryptor;

import pelraVia.invokePreLevel.util.log.LogUtil;

public class CropImageView extends View {
    private Bitmap sourceBitmap;
    private Bitmap croppedBitmap;
    private Paint paint = new Paint();
    /**
     * Added to each shift to give the window's origin in the source; both offsets start at zero.
     */
    private int offsetY = 0;
    private int offsetX = 0;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CropImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    // Shows the part of the source bitmap shifted by the given amounts, if it stays inside the source.
    public void updateCrop(float dy, double dx) {
        int width = getWidth();
        int height = getHeight();
        
        // Before layout the view's size is zero, and without a source there is nothing to cut, so
        // the call does nothing.
        if (width > 0 && height > 0 && sourceBitmap != null) {
            LogUtil.log(Decryptor.decryptWithKey(new byte[]{},
                    new byte[]{}, (byte) 119),
                    Decryptor.decryptSeedMiddle(new byte[]{}, (byte) 119,
                    new byte[]{}) + offsetY
                    + Decryptor.decryptWithKey(new byte[]{},
                    new byte[]{}, (byte) 119) + dy + Decryptor.decryptSeedFirst((byte) 119,
                    new byte[]{},
                    new byte[]{}) + sourceBitmap.getHeight()
                    + Decryptor.decryptSeedMiddle(new byte[]{}, (byte) 119,
                    new byte[]{}) + height);
            LogUtil.log(Decryptor.decryptWithKey(new byte[]{},
                    new byte[]{}, (byte) 119),
                    Decryptor.decryptSeedMiddle(new byte[]{}, (byte) 119,
                    new byte[]{}) + offsetX + Decryptor.decryptSeedFirst((byte) 119,
                    new byte[]{},
                    new byte[]{}) + dx
                    + Decryptor.decryptWithKey(new byte[]{},
                    new byte[]{}, (byte) 119) + sourceBitmap.getWidth()
                    + Decryptor.decryptSeedFirst((byte) 119, new byte[]{},
                    new byte[]{}) + width);
            // The window must fit inside the source. With a 1000-pixel-tall source, a 400-pixel
            // view and offsetY 0, dy may run from 0 to 600; a dy of 650 fails, so nothing changes.
            if (dy + offsetY >= 0 && dy + offsetY <= sourceBitmap.getHeight() - getHeight()
                    && dx + offsetX >= 0 && dx + offsetX <= sourceBitmap.getWidth() - getWidth()) {
                
                // The cast applies to dx and dy alone and drops fractions toward zero, so a dx of
                // 12.7 starts the window at column 12 plus offsetX.
                croppedBitmap = Bitmap.createBitmap(sourceBitmap, (int) dx + offsetX, (int) dy + offsetY, 
                        getWidth(), getHeight());
                invalidate();
            }
        }
    }

    public void setSourceBitmap(Bitmap bitmap) {
        sourceBitmap = bitmap;
        croppedBitmap = Bitmap.createBitmap(bitmap);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (croppedBitmap != null) {
            canvas.drawBitmap(croppedBitmap, 0, 0, paint);
        }
    }
}
