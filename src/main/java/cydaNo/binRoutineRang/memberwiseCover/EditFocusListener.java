package cydaNo.binRoutineRang.memberwiseCover;

import android.view.View;

import app.res.Decryptor;

import pelraVia.invokePreLevel.util.log.LogUtil;

class EditFocusListener implements View.OnFocusChangeListener {
    final AddEditFieldTask parentCache;
    final EditField editText;

    EditFocusListener(AddEditFieldTask cache, EditField text) {
        this.parentCache = cache;
        this.editText = text;
    }

    @Override
    public void onFocusChange(View view, boolean isFocused) {
        editText.setTag(Boolean.TRUE);
        editText.setChanged(Boolean.FALSE);
        if (isFocused) {
            fuRecCommunication.host.queueTask(new FocusGainedTask(this));
            editText.setSelection(editText.getText().length());
            fuRecCommunication.editState.setEditing(true);
            fuRecCommunication.host.getInputHandler().setActive(true);
            LogUtil.log(fuRecCommunication.TAG, Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) 33));
        } else {
            editText.setVisibility(View.GONE);
            String text = new String(editText.getText().toString());
            fuRecCommunication.host.queueTask(new TextCommitTask(this, text));
            fuRecCommunication.host.onInputFinished();
            fuRecCommunication.editState.setEditing(false);
            LogUtil.log(fuRecCommunication.TAG, Decryptor.decryptSeedMiddle(new byte[]{}, (byte) 33, new byte[]{}));
        }
    }
}
