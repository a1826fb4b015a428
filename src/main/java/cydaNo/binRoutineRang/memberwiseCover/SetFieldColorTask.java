/*
 * Sets the text color of the field registered under an id.
 */
package cydaNo.binRoutineRang.memberwiseCover;

import android.graphics.Color;

class SetFieldColorTask implements Runnable {
	final int id;
	final int a;
	final int r;
	final int g;
	final int b;

	SetFieldColorTask(int id, int a, int r, int g, int b) {
		this.id = id;
		this.a = a;
		this.r = r;
		this.g = g;
		this.b = b;
	}

	@Override
	public void run() {
		EditField editField = EditFieldRegistry.editFields.get(id);
		// An id with no registered field is skipped. Each color component is taken as 0 to 255.
		if (editField != null)
			editField.setTextColor(Color.argb(a, r, g, b));
	}
}
