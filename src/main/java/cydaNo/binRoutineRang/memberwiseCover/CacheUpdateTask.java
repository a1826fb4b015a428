/*
 * Runnable that finds the EditField registered under index in EditFieldRegistry.editFields and
 * applies value as its maximum length, doing nothing when no field is registered there.
 */
package cydaNo.binRoutineRang.memberwiseCover;

class CacheUpdateTask implements Runnable {
    final int index;
    final int value;

    CacheUpdateTask(int index, int value) {
        this.index = index;
        this.value = value;
    }

    @Override
    public void run() {
        EditField editText = EditFieldRegistry.editFields.get(index);
        if (editText != null) {
            editText.applyMaxLength(value);
        }
    }
}
