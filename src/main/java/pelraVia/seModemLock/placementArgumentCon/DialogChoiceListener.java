package pelraVia.seModemLock.placementArgumentCon;

import android.content.DialogInterface;

// The pressed button (DialogInterface.BUTTON_*) goes back to the engine with the value it set before.
class DialogChoiceListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {
        marshalSnaDec.postPair(marshalSnaDec.pendingValue, which);
    }
}
