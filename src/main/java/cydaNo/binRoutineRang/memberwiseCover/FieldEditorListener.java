/*
 * Only the done action is consumed, by clearing the field's focus. Any other action returns false
 * and is left to the field's default handling.
 */
package cydaNo.binRoutineRang.memberwiseCover;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

// The keyboard's "done" ends the editing: the field lets go of the focus.
class FieldEditorListener implements TextView.OnEditorActionListener {
    final AddEditFieldTask task;
    final EditField field;

    FieldEditorListener(AddEditFieldTask task, EditField field) {
        this.task = task;
        this.field = field;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            // Clearing the focus is the step after which the changed text is passed on to the
            // engine.
            field.clearFocus();
            return true;
        }
        return false;
    }
}
