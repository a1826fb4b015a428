/*
 * On click, submits the popup's current input text, then dismisses the popup unless its keepOpen
 * flag is set.
 */
package cydaNo.binRoutineRang.memberwiseCover;

import android.view.View;

/** Input click listener.
 */
class InputClickListener implements View.OnClickListener
{
	final InputPopup popup;
	InputClickListener (InputPopup popup)
	{
		this.popup = popup;
	}

	@Override public void onClick (View view)
	{
		popup.submit(popup.input.getText().toString());
		if (!popup.keepOpen)
			popup.dismiss();
	}
}
