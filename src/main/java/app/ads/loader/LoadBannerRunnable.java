/*
 * Runnable that, when run, calls retryWithDelay on the loader it was given.
 */
package app.ads.loader;

class LoadBannerRunnable implements Runnable {
    final BaseAdLoader manager;

    LoadBannerRunnable(BaseAdLoader manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        manager.retryWithDelay();
    }
}
