/*
 * Draws a square frame for picking an area of the view. Filled bands cover everything outside a
 * centred square whose side is the view width minus twice the inset, and a stroked rectangle
 * outlines that square. The square's position is recomputed from the current size on every onDraw,
 * so setInset only takes effect at the next draw.
 */
package pelraVia.seModemLock.placementArgumentCon.imageview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import app.res.Decryptor;

public class BorderView extends View {
    private Paint paint;
    private int contentWidth; // usable width
    /**
     * Horizontal margin in pixels on each side. It stays 0 until setInset is called, and at 0 the
     * square spans the full width.
     */
    private int inset;
    private int verticalInset;
    private int borderColor = Color.parseColor(Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) 93));
    private int strokeWidth = 1;

    public BorderView(Context context) {
        this(context, null);
    }

    public BorderView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public BorderView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        // The stroke is 1 dp converted to pixels and truncated to int, for example 3 px at density
        // 3.0.
        strokeWidth = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, getResources().getDisplayMetrics());
        paint = new Paint();
        paint.setAntiAlias(true);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // For example, a 1080x1920 view with inset 60 gives contentWidth 960, leftover height 960
        // and verticalInset 480, so the square spans y 480 to 1440.
        contentWidth = getWidth() - inset * 2;
        int contentHeight = getHeight() - contentWidth;
        verticalInset = contentHeight / 2;

        paint.setColor(Color.parseColor(Decryptor.decryptSeedFirst((byte) 93, new byte[]{}, new byte[]{})));
        paint.setStyle(Paint.Style.FILL);

        // Full-height left and right strips come first, then top and bottom bands between them,
        // which leaves only the square uncovered.
        canvas.drawRect(0, 0, inset, getHeight(), paint);
        canvas.drawRect(getWidth() - inset, 0, getWidth(), getHeight(), paint);
        canvas.drawRect(inset, 0, getWidth() - inset, verticalInset, paint);
        canvas.drawRect(inset, getHeight() - verticalInset, getWidth() - inset, getHeight(), paint);

        paint.setColor(borderColor);
        paint.setStrokeWidth(strokeWidth);
        paint.setStyle(Paint.Style.STROKE);

        canvas.drawRect(inset, verticalInset, getWidth() - inset, getHeight() - verticalInset, paint);
    }

    /**
     * Takes pixels. No redraw is requested here, so the new inset shows at the next onDraw.
     */
    public void setInset(int inset) {
        this.inset = inset;
    }
}
