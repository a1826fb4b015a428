/*
 * Shows a confirmation dialog that cannot be cancelled, with its message and button labels
 * supplied by Decryptor calls. The positive button ends the app through ActivityStack, and the
 * negative button only closes the dialog. Callers reach one shared instance through getInstance.
 */
package pelraVia.invokePreLevel.endRaServer;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

import app.res.Decryptor;

import pelraVia.invokePreLevel.base.ui.ActivityStack;

public class DialogHelper {

    /**
     * Returns the instance held by DialogHelperHolder, so every caller shares one object; the
     * class has no fields of its own.
     */
    public static DialogHelper getInstance() {
        return DialogHelperHolder.INSTANCE;
    }

    public void showConfirmDialog(Context context) {

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage(Decryptor.decryptSeedMiddle(
                new byte[] {},
                (byte) -65,
                new byte[] {}
        ));
        builder.setPositiveButton(
                Decryptor.decryptWithKey(
                        new byte[] {},
                        new byte[] {},
                        (byte) -65
                ), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The listener captures the context passed to showConfirmDialog and hands
                        // the same context to exitApp.
                        ActivityStack.getInstance().exitApp(context);
                    }
                });
        builder.setNegativeButton(
                Decryptor.decryptSeedFirst(
                        (byte) -65,
                        new byte[] {},
                        new byte[] {}
                ), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        Dialog dialog = builder.create();
        // With cancelling turned off, the back key does not close the dialog, so the user has to
        // pick one of its two buttons.
        dialog.setCancelable(false);
        dialog.show();
    }
}
