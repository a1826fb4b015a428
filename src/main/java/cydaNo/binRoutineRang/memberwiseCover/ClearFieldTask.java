/*
 * Removes the edit field registered under the given id, through the registry.
 */
package cydaNo.binRoutineRang.memberwiseCover;

class ClearFieldTask implements Runnable {
	final int id;

	ClearFieldTask(int id) {
		this.id = id;
	}

	@Override
	public void run() {
		EditFieldRegistry.removeField(id);
	}
}
