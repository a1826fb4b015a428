package pelraVia.seModemLock.placementArgumentCon;

import android.content.DialogInterface;

class DismissDialogListener implements DialogInterface.OnClickListener {
    final AppIconDialog owner;

    DismissDialogListener(AppIconDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
