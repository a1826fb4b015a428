/*
 * Runnable that, when run, calls scheduleLoad on the loader it was given.
 */
package app.ads.loader;

class ClearCacheRunnable implements Runnable {
    final BaseAdLoader manager;

    ClearCacheRunnable(BaseAdLoader manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        manager.scheduleLoad();
    }
}
