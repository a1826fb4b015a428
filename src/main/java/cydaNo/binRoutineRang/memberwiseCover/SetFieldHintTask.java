/*
 * Sets the hint text of the field registered under an id, doing nothing if none is registered.
 */
package cydaNo.binRoutineRang.memberwiseCover;

class SetFieldHintTask implements Runnable {
	final int id;
	final String text;

	SetFieldHintTask(int id, String text) {
		this.id = id;
		this.text = text;
	}

	@Override
	public void run() {
		EditField editField = EditFieldRegistry.editFields.get(id);
		if (editField != null)
			editField.setHint(text);
	}
}
