/*
 * Acts only when a key is released, so the press itself is never consumed here. On release, Enter
 * or Back clears the field's focus and is consumed. Every other key and every down event returns
 * false, so the field's default handling still runs.
 */
package cydaNo.binRoutineRang.memberwiseCover;

import android.view.KeyEvent;
import android.view.View;

// Enter or back ends the editing: the field lets go of the focus.
class FieldKeyListener implements View.OnKeyListener {
    final AddEditFieldTask task;
    final EditField field;

    FieldKeyListener(AddEditFieldTask task, EditField field) {
        this.task = task;
        this.field = field;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_UP
                && (keyCode == KeyEvent.KEYCODE_ENTER || keyCode == KeyEvent.KEYCODE_BACK)) {
            field.clearFocus();
            return true;
        }
        return false;
    }
}
