/*
 * Runnable that forwards to the owner's onInterstitialLoadFailed, so the failure handling runs on
 * whichever thread executes the task.
 */
package app.ads.loader;

class InterstitialLoadFailedTask implements Runnable {
    final BaseAdLoader owner;

    InterstitialLoadFailedTask(BaseAdLoader owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        this.owner.onInterstitialLoadFailed();
    }
}
