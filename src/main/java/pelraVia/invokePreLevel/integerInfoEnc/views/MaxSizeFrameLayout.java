/*
 * Caps the size a parent offers this FrameLayout at maxWidth and maxHeight pixel values read from
 * XML styleable attributes. onMeasure replaces a spec's size with the cap when the parent offers
 * more and the cap is positive. It keeps the original mode and passes the adjusted specs on to the
 * FrameLayout measurement, so children are measured against the smaller bound. The caps are read
 * only in the two-argument constructor; the other constructors leave them at 0, which turns
 * capping off.
 */
package pelraVia.invokePreLevel.integerInfoEnc.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.example.game.R;

public class MaxSizeFrameLayout extends FrameLayout {
    /**
     * Caps in pixels; a value of 0 or less means that axis is not capped.
     */
    private int maxHeight;
    private int maxWidth;
    public MaxSizeFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int w=MeasureSpec.getSize(widthMeasureSpec);
        int widthMode=MeasureSpec.getMode(widthMeasureSpec);
        int h=MeasureSpec.getSize(heightMeasureSpec);
        int heightMode=MeasureSpec.getMode(heightMeasureSpec);
        // Example: an AT_MOST 1200 px offer with maxWidth 800 becomes AT_MOST 800, and a 600 px
        // offer passes unchanged.
        if (w > maxWidth && maxWidth > 0) {
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(maxWidth,
                    widthMode);
            setMeasuredDimension(widthMeasureSpec, heightMeasureSpec);
        }

        if (h > maxHeight && maxHeight > 0) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(maxHeight,
                    heightMode);
            setMeasuredDimension(widthMeasureSpec, heightMeasureSpec);
        }
        // The FrameLayout measurement runs with the capped specs and sets the final measured size.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public MaxSizeFrameLayout(@NonNull Context context) {
        super(context);
    }

    public MaxSizeFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MaxSizeFrameLayout);
        // The value is truncated to whole pixels and defaults to 0 when the attribute is absent.
        maxWidth = typedArray.getDimensionPixelOffset(R.styleable.MaxSizeFrameLayout_maxWidth,0);
        maxHeight = typedArray.getDimensionPixelOffset(R.styleable.MaxSizeFrameLayout_maxHeight,0);
        // The TypedArray must not be read after recycle.
        typedArray.recycle();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public MaxSizeFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
}
