/*
 * Turns edits in a text view into deleteLast and insertText calls on an InputHost. Normally each
 * change is diffed against the text captured just before it. In fullscreen input-method mode that
 * path is skipped. Instead, the whole text is sent when an editor action arrives, after deleting
 * the pending text set earlier.
 */
package cydaNo.binRoutineRang.memberwiseCover;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import app.res.Decryptor;

/** Input watcher.
 */
public class InputWatcher implements TextWatcher, TextView.OnEditorActionListener
{
	private final InputHost host;
	/**
	 * Set in beforeTextChanged, which TextWatcher calls before afterTextChanged.
	 */
	private String previous;
	private String text;
	private static final String EMPTY_TEXT = "";

	public InputWatcher (InputHost host)
	{
		this.host = host;
	}

	private boolean isFullscreen ()
	{
		Context context = host.getView().getContext();
		return ((InputMethodManager)context.getSystemService(Decryptor.decryptWithKey(new byte[] {},new byte[] {}, (byte) -104))).isFullscreenMode();
	}

	@Override public void onTextChanged (CharSequence s, int start, int before, int count)
	{
	}

	@Override public void afterTextChanged (Editable editable)
	{
		if (isFullscreen())
			return;

		int i = 0;
		int j = 0;
		// Finds the common prefix. For example, "cat" changed to "cart" stops at index 2, so one
		// deleteLast removes the 't' and "rt" is inserted.
		for (; i < previous.length() && j < editable.length(); i++, j++)
		{
			if (previous.charAt(i) != editable.charAt(j))
				break;
		}

		for (; i < previous.length(); i++)
			host.deleteLast();

		if (editable.length() - j > 0)
			host.insertText(editable.subSequence(j, editable.length()).toString());

		previous = editable.toString();
	}

	@Override public void beforeTextChanged (CharSequence s, int start, int count, int after)
	{
		previous = s.toString();
	}

	@Override public boolean onEditorAction (TextView textView, int actionId, KeyEvent keyEvent)
	{
		if (host.getView() == textView && isFullscreen())
		{
			// Removes as many characters as the pending text holds, or none when no pending text
			// was set.
			for (int i = text != null ? text.length() : 0; i > 0; i--)
				host.deleteLast();

			String input = textView.getText().toString();
			if (input != null)
			{
				// Empty input becomes a single newline, and any other input gets a trailing
				// newline, so the host always receives a line end.
				if (EMPTY_TEXT.compareTo(input) == 0)
					input = "\n";

				if ('\n' != input.charAt(input.length() - 1))
					input += '\n';
			}

			host.insertText(input);
		}
		if (actionId == EditorInfo.IME_ACTION_DONE)
			host.requestFocus();
		// Returning false leaves the action to the view's default handling.
		return false;
	}

	public void setPendingText (String text)
	{
		this.text = text;
	}
}
