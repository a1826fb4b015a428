/*
 * Wraps an InputConnection for an EditField: it reports delete-key presses to the field, and on
 * release of a digit key it inserts that digit at the selection itself, then passes every key
 * event on to the wrapped connection.
 */
package cydaNo.binRoutineRang.memberwiseCover;

import android.view.KeyEvent;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;

class DeleteKeyInputConnection extends InputConnectionWrapper
{
	final EditField view;

	public DeleteKeyInputConnection(EditField targetView, InputConnection target, boolean mutable) {
		super(target, mutable);
		view = targetView;
	}

	@Override
	public boolean commitText(CharSequence text, int newCursorPosition) {
		return super.commitText(text, newCursorPosition);
	}
	@Override
	public boolean sendKeyEvent(KeyEvent event) {
		if (event.getKeyCode()==KeyEvent.KEYCODE_DEL&&event.getAction() == KeyEvent.ACTION_DOWN) {
			view.onDeleteKey();
		} else if (event.getAction() == KeyEvent.ACTION_UP) {
			if (event.getKeyCode() >= KeyEvent.KEYCODE_0 && event.getKeyCode()<= KeyEvent.KEYCODE_9) {//只控制普通的数字按键
				try {
					int cursorPosition = view.getSelectionStart();
					// Replaces the selected range with the digit and moves the caret past it; for
					// example, text "12" with selection 1..1 and KEYCODE_5 gives "152" with the
					// caret at 2, and any exception from the bounds is swallowed.
					view.setText(view.getText().toString().substring(0, view.getSelectionStart()) +
							(event.getKeyCode() - KeyEvent.KEYCODE_0) + view.getText().toString().substring(view.getSelectionEnd(), view.getText().length()));
					setSelection(cursorPosition+1, cursorPosition+1);
				} catch (Exception ignored) {}
			}
		}
		return super.sendKeyEvent(event);
	}
}
