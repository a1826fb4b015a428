/*
 * Shrinks a text view's font once, after its first draw, so that the text's width as one unbroken
 * line fits within the view's width times its line limit, with an 11 dp floor. onDraw does both
 * jobs. On a pass with no shrink recorded it measures with the view's paint, computes a scale and
 * stores the reduced pixel size. Later passes see a positive scale, reapply the stored size before
 * drawing and return early. The three-argument constructor seeds the paint and base size, while
 * the other constructors leave them to be captured on the first draw.
 */
package pelraVia.invokePreLevel.integerInfoEnc.views;

import android.content.Context;
import android.graphics.Canvas;
import android.text.Layout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

import app.res.Decryptor;

import pelraVia.invokePreLevel.common.utils.DensityUtils;
import pelraVia.invokePreLevel.common.utils.LogUtils;

public class AutoSizeTextView extends AppCompatTextView {
    /**
     * Pixel size to start from and, after shrinking, the size reapplied on every draw; null until
     * captured.
     */
    private Float baseTextSize;
    /**
     * Ratio of view width to measured text width; stays -1 until a shrink happens, so a positive
     * value means the size is settled.
     */
    private float scale = -1;
    private TextPaint paint;

    public AutoSizeTextView(Context context) {
        super(context);

    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (scale > 0){
            setTextSize(TypedValue.COMPLEX_UNIT_PX,baseTextSize);
        }
        super.onDraw(canvas);
        // Once a scale exists, measuring is skipped on all later draws.
        if (scale > 0){
            return;
        }
        if (paint == null || baseTextSize == null){
            paint = getPaint();
            baseTextSize = paint.getTextSize();
            if (paint == null){
                return;
            }
        }
        LogUtils.d(Decryptor.decryptSeedFirst((byte)-26,
                new byte[]{},
                new byte[]{}),Decryptor.decryptWithKey(new byte[]{},new byte[]{},(byte)-26)+getText()+Decryptor.decryptSeedMiddle(new byte[]{},(byte)-26,
                new byte[]{})+getTextSize()+
                Decryptor.decryptSeedMiddle(new byte[]{},(byte)-26,
                new byte[]{})+this.toString());
        if (!TextUtils.isEmpty(getText())){
            // The width is measured as a single line with the current paint, whatever the
            // wrapping.
            float textLength = Layout.getDesiredWidth(getText().toString(),0,getText().length(),paint);
            int lines;
            // A max-lines value of -1 is treated as one line.
            if (getMaxLines() == -1){
                lines = 1;
            }else {
                lines = getMaxLines();
            }
            LogUtils.d(Decryptor.decryptSeedFirst((byte)-26,
                    new byte[]{},
                    new byte[]{}),Decryptor.decryptSeedMiddle(new byte[]{},(byte)-26,
                    new byte[]{})+textLength+
                    Decryptor.decryptWithKey(new byte[]{},new byte[]{},(byte)-26)
                    +lines+Decryptor.decryptSeedMiddle(new byte[]{},(byte)-26,new byte[]{})+getWidth());

            // -10 的目的是, 增加⼀些间距, 所以要确保, 计算得到的实际内容宽度是要⼩于 TextView 的宽度的
            if (textLength > (getWidth()-10)*lines){
                // Example: width 300 px, 1 line, text 450 px wide gives scale 0.667, so a 30 px
                // base becomes 20 px.
                scale = getWidth()*lines/textLength;
                baseTextSize = baseTextSize*scale;
                // The floor is 11 dp in pixels, so at density 2.0 the size never drops below 22
                // px.
                if (baseTextSize < DensityUtils.dp2px(getContext(),11.0F)){
                    baseTextSize = (float) DensityUtils.dp2px(getContext(),11.0F);
                }
            }
            // When the text already fits, scale stays -1, and the measurement runs again on the
            // next draw.
            setTextSize(TypedValue.COMPLEX_UNIT_PX,baseTextSize);
        }
    }

    public AutoSizeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoSizeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint = getPaint();
        baseTextSize = paint.getTextSize();
    }
}
