/*
 * Positive-button handler for the exit dialog; it dismisses the dialog and then calls exitApp with
 * the context that showExitDialog received, which finishes the activities and ends the process.
 */
package pelraVia.invokePreLevel.base.ui;

import android.content.Context;
import android.content.DialogInterface;

/** 退出点击事件监听 */
class ExitClickListener implements DialogInterface.OnClickListener {
    final DialogUtils dialogUtils;

    ExitClickListener(DialogUtils dialogUtils, final Context context) {
        this.dialogUtils = dialogUtils;
        this.context = context;
    }

    final Context context;

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        ActivityStack.getInstance().exitApp(context);
    }
}
