package cydaNo.binRoutineRang.memberwiseCover;

import android.view.View;

// What typed text is passed to, key by key (see InputWatcher).
interface InputHost {
    View getView();

    void deleteLast();

    void insertText(String text);

    void requestFocus();
}
