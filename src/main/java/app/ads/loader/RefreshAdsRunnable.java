/*
 * Runnable that, when run, calls refreshAds on the loader it was given.
 */
package app.ads.loader;

class RefreshAdsRunnable implements Runnable {
    final BaseAdLoader manager;

    RefreshAdsRunnable(BaseAdLoader manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        manager.refreshAds();
    }
}
