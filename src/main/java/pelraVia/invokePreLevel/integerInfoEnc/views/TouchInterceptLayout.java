/*
 * Records the position of each touch that reaches the intercept check. When interception is
 * enabled, it takes any touch that falls outside a target view and lets only touches inside the
 * target reach the children. onInterceptTouchEvent converts the target's window location into this
 * layout's coordinates by subtracting the layout's own window location. It then tests the event's
 * x and y against that rectangle. Callers set the target and the flag through setters and can read
 * the last touch position afterwards.
 */
package pelraVia.invokePreLevel.integerInfoEnc.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.res.Decryptor;

import pelraVia.invokePreLevel.common.utils.LogUtils;

public class TouchInterceptLayout extends FrameLayout {
    private static final String TAG = Decryptor.decryptSeedMiddle(new byte[]{},(byte)70
            ,new byte[]{});
    /**
     * Last event position in this layout's coordinates, updated whether or not interception is
     * enabled.
     */
    private float touchX;
    private float touchY;
    /**
     * Off by default, so the layout behaves as a plain FrameLayout until enabled.
     */
    private boolean interceptEnabled;
    private View targetView;

    public TouchInterceptLayout(@NonNull Context context) {
        super(context);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        touchX = ev.getX();
        touchY = ev.getY();
        if (interceptEnabled){
            LogUtils.d(TAG, Decryptor.decryptWithKey(new byte[]{},new byte[]{},(byte)70));
            // A missing or non-VISIBLE target means every event is intercepted, so it goes to this
            // layout's onTouchEvent instead of its children.
            if (targetView == null || targetView.getVisibility() != VISIBLE) {
                return true;
            }
            LogUtils.d(TAG, Decryptor.decryptSeedMiddle(new byte[]{},(byte)70
                    ,new byte[]{})+ev.getX());
            LogUtils.d(TAG, Decryptor.decryptSeedFirst((byte)70,new byte[]{},new byte[]{})+ev.getY());
            int[] location = new int[2];
            targetView.getLocationInWindow(location);
            int[] own = new int[2];
            getLocationInWindow(own);
            // Example: a target at (100,400) in the window with the layout at (0,250) has its
            // top-left corner at (100,150) here.
            int x = location[0] - own[0];
            int y = location[1] - own[1];
            LogUtils.d(TAG, Decryptor.decryptSeedFirst((byte)70,new byte[]{},new byte[]{})+x);
            LogUtils.d(TAG, Decryptor.decryptSeedFirst((byte)70,new byte[]{},new byte[]{})+y);

            LogUtils.d(TAG, Decryptor.decryptWithKey(new byte[]{},new byte[]{},(byte)70)+targetView.getWidth());
            LogUtils.d(TAG, Decryptor.decryptWithKey(new byte[]{},new byte[]{},(byte)70)+targetView.getHeight());


            // The bounds are strict, so a touch exactly on an edge counts as outside and is
            // intercepted.
            if (!(x < ev.getX() && ev.getX() < x+targetView.getWidth() && y < ev.getY()
                    && ev.getY() < y + targetView.getHeight())) {
                return true;
            }
            LogUtils.d(TAG, Decryptor.decryptSeedMiddle(new byte[]{},(byte)70
                    ,new byte[]{}));
        }

        // For touches inside the target, or with interception off, the default FrameLayout
        // decision applies.
        return super.onInterceptTouchEvent(ev);
    }

    public View getTargetView(){
        return targetView;
    }

    public void setTargetView(View view){
        this.targetView = view;
    }

    public void setInterceptEnabled(boolean enabled){
        interceptEnabled = enabled;
    }

    public boolean isInterceptEnabled(){
        return interceptEnabled;
    }

    public float getTouchY() {
        return touchY;
    }

    public float getTouchX() {
        return touchX;
    }

    public TouchInterceptLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public TouchInterceptLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public TouchInterceptLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
}
