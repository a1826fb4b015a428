/*
 * Runnable that, when run, calls onBannerCompleted on the loader it was given.
 */
package app.ads.loader;

class UpdateAdRunnable implements Runnable {
    final BaseAdLoader manager;

    UpdateAdRunnable(BaseAdLoader manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        manager.onBannerCompleted();
    }
}
