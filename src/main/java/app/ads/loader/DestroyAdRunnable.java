/*
 * Runnable that, when run, calls scheduleRetry on the loader it was given.
 */
package app.ads.loader;

class DestroyAdRunnable implements Runnable {
    final BaseAdLoader manager;

    DestroyAdRunnable(BaseAdLoader manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        manager.scheduleRetry();
    }
}
