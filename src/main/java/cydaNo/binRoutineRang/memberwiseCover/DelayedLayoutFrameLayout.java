/*
 * A FrameLayout that, once setPostLayout(true) has been called, schedules a ViewRefresher for
 * itself 41 ms after every layout pass.
 */
package cydaNo.binRoutineRang.memberwiseCover;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class DelayedLayoutFrameLayout extends FrameLayout {
    /**
     * Off by default, so no refresh is scheduled until setPostLayout(true) is called.
     */
    private boolean postLayout = false;

    public DelayedLayoutFrameLayout(Context context) {
        super(context);
    }

    public DelayedLayoutFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (postLayout) {
            // Handler() with no arguments binds to the calling thread's Looper, so onLayout must
            // run on a Looper thread; each layout pass posts a new task.
            new Handler().postDelayed(new ViewRefresher(this), 41);
        }
    }

    public void setPostLayout(boolean value) {
        postLayout = value;
    }

}
