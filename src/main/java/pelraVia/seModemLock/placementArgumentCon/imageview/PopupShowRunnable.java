/*
 * Deferred task that shows the owner's popup window centered in the anchor view's window. It shows
 * the popup only if the owner is still flagged as shown at the moment the task runs.
 */
package pelraVia.seModemLock.placementArgumentCon.imageview;

import android.view.Gravity;
import android.view.View;

import app.res.Decryptor;

import pelraVia.invokePreLevel.device.log.Logger;

class PopupShowRunnable implements Runnable {
    final View anchorView;
    final LoadingPopup owner;

    PopupShowRunnable(LoadingPopup owner, View anchorView) {
        this.owner = owner;
        this.anchorView = anchorView;
    }

    @Override
    public void run() {
        // The flag is read when the task runs, not when it is created, so a popup hidden before
        // then is not shown and only a log entry is written.
        if (owner.shown) {
            Logger.log(Decryptor.decryptSeedMiddle(new byte[]{}, (byte) 88, new byte[]{}), Decryptor.decryptSeedMiddle(new byte[]{}, (byte) 88, new byte[]{}));
            owner.popupWindow.showAtLocation(anchorView, Gravity.CENTER, 0, 0);
        } else {
            Logger.log(Decryptor.decryptSeedMiddle(new byte[]{}, (byte) 88, new byte[]{}), Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) 88));
        }

    }
}
