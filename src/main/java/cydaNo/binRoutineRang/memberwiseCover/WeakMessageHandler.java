/*
 * Turns each Message into a call on a ViewCommandTarget according to its what code, using arg1 as
 * the view id and arg2 or obj for extra data. The target is held weakly, so messages that arrive
 * after it has been collected are dropped.
 */
package cydaNo.binRoutineRang.memberwiseCover;

import android.graphics.Rect;
import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

class WeakMessageHandler extends Handler {
    /**
     * The weak reference keeps messages waiting in the queue from holding the target alive.
     */
    WeakReference<ViewCommandTarget> targetRef;
    WeakMessageHandler(ViewCommandTarget target) {
        targetRef = new WeakReference<>(target);
    }
    @Override
    public void handleMessage(Message msg) {
        ViewCommandTarget target = targetRef.get();
        if (target == null) {
            return;
        }
        switch (msg.what) {
            case 0:
                target.createView(msg.arg1);
                break;
            case 1:
                target.removeView(msg.arg1);
                break;
            case 2:
                target.setViewText(msg.arg1, msg.arg2, (String)msg.obj);
                break;
            case 3:
                // Code 3 expects obj to be a Rect that holds left, top, right and bottom.
                Rect rect = (Rect)msg.obj;
                target.setViewBounds(msg.arg1, rect.left, rect.top, rect.right, rect.bottom);
                break;
            case 4:
                target.showView(msg.arg1);
                break;
            case 5:
                target.hideView(msg.arg1);
                break;
            case 6:
                target.focusView(msg.arg1);
                break;
            case 7:
                target.clearViewFocus(msg.arg1);
                break;
            case 8:
                target.setViewOption(msg.arg1, msg.arg2);
                break;
            case 9:
                // An arg2 of 1 enables the view; any other value, such as 0 or 2, disables it.
                if (msg.arg2 == 1) {
                    target.setViewEnabled(msg.arg1, true);
                } else {
                    target.setViewEnabled(msg.arg1, false);
                }
                break;
            case 10:
                target.refreshView(msg.arg1);
                break;
            case 11:
                if (msg.arg2 == 1) {
                    target.setViewFlag(msg.arg1, true);
                } else {
                    target.setViewFlag(msg.arg1, false);
                }
                break;
            case 12:
                // Code 12 reads only right and bottom from the Rect as the size, and an arg2 of 1
                // selects the true flag.
                Rect rect2 = (Rect)msg.obj;
                if (msg.arg2 == 1) {
                    target.setViewSize(msg.arg1, true, rect2.right, rect2.bottom);
                } else {
                    target.setViewSize(msg.arg1, false, rect2.right, rect2.bottom);
                }
                break;
            // Code 1000 ignores both arg1 and arg2, and unknown codes make no target call.
            case 1000:
                target.onGlobalMessage();
                break;
        }
        super.handleMessage(msg);
    }
}
