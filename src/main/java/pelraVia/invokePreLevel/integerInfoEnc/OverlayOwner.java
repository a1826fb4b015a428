package pelraVia.invokePreLevel.integerInfoEnc;

/**
 * Runs the trial-gated check (ReloadTask) on the main thread.
 */
class OverlayOwner implements Runnable {
    @Override
    public void run() {
        AdCacheBase.runOnMainThread(new ReloadTask(this));
    }
}
