/*
 * Removes the EditField registered under an index from both the shared registry and its container
 * view, then reports an event; an index with no field does nothing.
 */
package cydaNo.binRoutineRang.memberwiseCover;

import app.res.Decryptor;

import pelraVia.invokePreLevel.device.report.EventReporter;

class RemoveViewTask implements Runnable {
    final int index;

    RemoveViewTask(int index) {
        this.index = index;
    }

    @Override
    public void run() {
        EditField remove = EditFieldRegistry.editFields.get(index);

        if (remove != null) {
            EditFieldRegistry.editFields.remove(index);
            EditFieldRegistry.editContainer.removeView(remove);
            EventReporter.report(EditFieldRegistry.eventTag, Decryptor.decryptSeedMiddle(new byte[]{}, (byte)-70, new byte[]{}));
        }
    }
}
