/*
 * Negative-button handler for the exit dialog; it only dismisses the dialog, and the stored
 * DialogUtils is not used.
 */
package pelraVia.invokePreLevel.base.ui;

import android.content.DialogInterface;

/** 取消点击事件监听 */
class DismissClickListener implements DialogInterface.OnClickListener {

    DismissClickListener(DialogUtils dialogUtils) {
        this.dialogUtils = dialogUtils;
    }

    final DialogUtils dialogUtils;

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
