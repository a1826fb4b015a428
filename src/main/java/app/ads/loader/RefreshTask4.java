package app.ads.loader;

class RefreshTask4 implements Runnable {
    final BaseAdLoader manager;

    RefreshTask4(BaseAdLoader manager3) {
        manager = manager3;
    }

    @Override
    public void run() {
        manager.reloadAd(manager.getPlacementName());
        manager.onAdRetry();
    }
}
