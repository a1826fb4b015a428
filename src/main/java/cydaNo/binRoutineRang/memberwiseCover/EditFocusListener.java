/*
 * Handles focus changes on an EditField made by an AddEditFieldTask, and every change first tags
 * the field TRUE and clears its changed flag. On gaining focus it queues a FocusGainedTask on the
 * registry host, puts the cursor at the end of the text, and turns on the shared edit state and
 * the host's input handler. On losing focus it hides the field, queues a TextCommitTask, tells the
 * host input finished and clears the edit state.
 */
package cydaNo.binRoutineRang.memberwiseCover;

import android.view.View;

import app.res.Decryptor;

import pelraVia.invokePreLevel.util.log.LogUtil;

class EditFocusListener implements View.OnFocusChangeListener {
    final AddEditFieldTask task;
    final EditField editText;

    EditFocusListener(AddEditFieldTask task, EditField editText) {
        this.task = task;
        this.editText = editText;
    }

    @Override
    public void onFocusChange(View view, boolean isFocused) {
        editText.setTag(Boolean.TRUE);
        editText.setChanged(Boolean.FALSE);
        if (isFocused) {
            EditFieldRegistry.host.queueTask(new FocusGainedTask(this));
            editText.setSelection(editText.getText().length());
            EditFieldRegistry.editState.setEditing(true);
            EditFieldRegistry.host.getInputHandler().setActive(true);
            LogUtil.log(EditFieldRegistry.TAG, Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) 33));
        } else {
            editText.setVisibility(View.GONE);
            // The text is copied here, so the queued task carries the value the field held when
            // focus was lost.
            String text = editText.getText().toString();
            EditFieldRegistry.host.queueTask(new TextCommitTask(this, text));
            EditFieldRegistry.host.onInputFinished();
            EditFieldRegistry.editState.setEditing(false);
            LogUtil.log(EditFieldRegistry.TAG, Decryptor.decryptSeedMiddle(new byte[]{}, (byte) 33, new byte[]{}));
        }
    }
}
