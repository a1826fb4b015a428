/*
 * Runnable that, when run, calls scheduled on the loader it was given.
 */
package app.ads.loader;

class ReloadAdRunnable implements Runnable {
    final BaseAdLoader manager;

    ReloadAdRunnable(BaseAdLoader manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        manager.scheduled();
    }
}
