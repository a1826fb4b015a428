/*
 * Runnable that, when run, calls retryLoad on the loader it was given.
 */
package app.ads.loader;

class RetryAdRunnable implements Runnable {
    final BaseAdLoader manager;

    RetryAdRunnable(BaseAdLoader manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        manager.retryLoad();
    }
}
