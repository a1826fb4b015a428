package app.ads.loader;

class ReloadAndRetryTask implements Runnable {
    final BaseAdLoader manager;

    ReloadAndRetryTask(BaseAdLoader manager3) {
        manager = manager3;
    }

    @Override
    public void run() {
        manager.reloadAd(manager.getPlacementName());
        manager.onAdRetry();
    }
}
