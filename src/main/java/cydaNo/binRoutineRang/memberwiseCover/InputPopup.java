package cydaNo.binRoutineRang.memberwiseCover;

import android.widget.EditText;

// A popup with a text input whose button submits the text (see InputClickListener).
abstract class InputPopup {
    EditText input;
    boolean keepOpen;

    abstract void submit(String text);

    abstract void dismiss();
}
