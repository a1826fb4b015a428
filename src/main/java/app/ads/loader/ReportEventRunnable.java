/*
 * Runnable that sends one tracking event through the EventTracker singleton, guarded by a static
 * flag on BaseAdLoader.
 */
package app.ads.loader;

import app.res.Decryptor;

import pelraVia.seModemLock.placementArgumentCon.textBindingReference.EventTracker;

class ReportEventRunnable implements Runnable {
    final BaseAdLoader manager;

    ReportEventRunnable(BaseAdLoader manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        // the event is reported only once
        if (!BaseAdLoader.flagN) {
            // The flag is static and set first, so later runs from any loader skip the event while
            // it stays set.
            BaseAdLoader.flagN = true;
            EventTracker.getInstance().trackEvent(Decryptor.decryptSeedMiddle(new byte[]{}, (byte) -114, new byte[]{}), "");
        }
    }
}
