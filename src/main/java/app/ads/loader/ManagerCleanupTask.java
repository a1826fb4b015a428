/*
 * Runnable that, when executed, calls onBannerDestroyed on the loader it holds.
 */
package app.ads.loader;

class ManagerCleanupTask implements Runnable {
    final BaseAdLoader manager;

    ManagerCleanupTask(BaseAdLoader manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        manager.onBannerDestroyed();
    }
}
