/*
 * Runnable that, when run, calls verifyAndCheck on the TrialChecker delegate shared through
 * arTemp.
 */
package pelraVia.invokePreLevel.integerInfoEnc;

class ReloadTask implements Runnable {
    final OverlayOwner target;

    ReloadTask(OverlayOwner overlayOwner) {
        target = overlayOwner;
    }

    @Override
    public void run() {
        arTemp.delegate.verifyAndCheck();
    }
}
