package cydaNo.binRoutineRang.memberwiseCover;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

// The engine's side of the edit fields: their tasks run on the engine's thread; the soft keyboard follows the focus.
class EditHost {
    private final Activity activity;

    EditHost(Activity activity) {
        this.activity = activity;
    }

    void queueTask(Runnable task) {
        ((SplitterActivity) activity).queueEvent(task);
    }

    EditHost getInputHandler() {
        return this;
    }

    void setActive(boolean active) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        View focused = activity.getCurrentFocus();
        if (active && focused != null) {
            imm.showSoftInput(focused, 0);
        } else {
            imm.hideSoftInputFromWindow(activity.getWindow().getDecorView().getWindowToken(), 0);
        }
    }

    void onInputFinished() {
        setActive(false);
    }
}
