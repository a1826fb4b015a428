/*
 * Runnable that marks the loader's own placement name as failed and then calls onBannerLoadFailed,
 * in that order.
 */
package app.ads.loader;

class ManagerFetchTask implements Runnable {
    final BaseAdLoader manager;

    ManagerFetchTask(BaseAdLoader manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        manager.markFailed(manager.getPlacementName());
        manager.onBannerLoadFailed();
    }
}
