package cydaNo.binRoutineRang.memberwiseCover;

import android.graphics.Rect;
import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

class WeakMessageHandler extends Handler {
    WeakReference<initializationArch> targetRef;
    WeakMessageHandler(initializationArch target) {
        targetRef = new WeakReference<>(target);
    }
    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 0:
                targetRef.get().createView(msg.arg1);
                break;
            case 1:
                targetRef.get().removeView(msg.arg1);
                break;
            case 2:
                targetRef.get().setViewText(msg.arg1, msg.arg2, (String)msg.obj);
                break;
            case 3:
                Rect rect = (Rect)msg.obj;
                targetRef.get().setViewBounds(msg.arg1, rect.left, rect.top, rect.right, rect.bottom);
                break;
            case 4:
                targetRef.get().showView(msg.arg1);
                break;
            case 5:
                targetRef.get().hideView(msg.arg1);
                break;
            case 6:
                targetRef.get().focusView(msg.arg1);
                break;
            case 7:
                targetRef.get().clearViewFocus(msg.arg1);
                break;
            case 8:
                targetRef.get().setViewOption(msg.arg1, msg.arg2);
                break;
            case 9:
                if (msg.arg2 == 1) {
                    targetRef.get().setViewEnabled(msg.arg1, true);
                } else {
                    targetRef.get().setViewEnabled(msg.arg1, false);
                }
                break;
            case 10:
                targetRef.get().refreshView(msg.arg1);
                break;
            case 11:
                if (msg.arg2 == 1) {
                    targetRef.get().setViewFlag(msg.arg1, true);
                } else {
                    targetRef.get().setViewFlag(msg.arg1, false);
                }
                break;
            case 12:
                Rect rect2 = (Rect)msg.obj;
                if (msg.arg2 == 1) {
                    targetRef.get().setViewSize(msg.arg1, true, rect2.right, rect2.bottom);
                } else {
                    targetRef.get().setViewSize(msg.arg1, false, rect2.right, rect2.bottom);
                }
                break;
            case 1000:
                targetRef.get().onGlobalMessage();
                break;
        }
        super.handleMessage(msg);
    }
}
