package cydaNo.binRoutineRang.memberwiseCover;

import android.text.Editable;
import android.text.TextWatcher;

// Marks the field changed when its text changes; the text goes to the engine when the field lets go of the focus.
class FieldTextWatcher implements TextWatcher {
    final AddEditFieldTask task;
    final EditField field;

    FieldTextWatcher(AddEditFieldTask task, EditField field) {
        this.task = task;
        this.field = field;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        field.setChanged(Boolean.TRUE);
    }
}
