/*
 * Dialog button listener that cancels the clicked dialog whatever button index it receives; it
 * holds a reference to its AppIconDialog owner.
 */
package pelraVia.seModemLock.placementArgumentCon;

import android.content.DialogInterface;

class NegativeButtonListener implements DialogInterface.OnClickListener {
    final AppIconDialog owner;

    NegativeButtonListener(AppIconDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
