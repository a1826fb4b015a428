package app.ads.loader;

class ClearCacheTask implements Runnable {
    final BaseAdLoader owner;

    ClearCacheTask(BaseAdLoader owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        // Only the owner's onInterstitialLoadFailed runs here; nothing else is done.
        this.owner.onInterstitialLoadFailed();
    }
}
