package cydaNo.binRoutineRang.memberwiseCover;

import android.content.Context;
import android.text.InputFilter;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;

// A text field the engine places over the game by id.
class EditField extends EditText {
    Boolean changed = Boolean.FALSE;

    EditField(Context context) {
        super(context);
    }

    void applyMaxLines(int lines) {
        setMaxLines(lines);
    }

    void applyImeOptions(int options) {
        setImeOptions(options);
    }

    void applyInputType(int type) {
        setInputType(type);
    }

    void applyTextSize(float size) {
        setTextSize(size);
    }

    void setChanged(Boolean value) {
        changed = value;
    }

    // The longest text the field takes.
    void applyMaxLength(int maxLength) {
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
    }

    // The kind of text the field takes (an InputType value).
    void changeInputType(int inputType) {
        setInputType(inputType);
    }

    // The delete key was pressed: the text is changed even when the field is empty.
    void onDeleteKey() {
        setChanged(Boolean.TRUE);
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        return new DeleteKeyInputConnection(this, super.onCreateInputConnection(outAttrs), true);
    }
}
