/*
 * When run, reloads the manager's current placement, then reports the retry through onAdRetry.
 */
package app.ads.loader;

class ReloadAndRetryTask implements Runnable {
    final BaseAdLoader manager;

    ReloadAndRetryTask(BaseAdLoader manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        manager.reloadAd(manager.getPlacementName());
        manager.onAdRetry();
    }
}
