package app.ads.loader;

class RefreshTask4 implements Runnable {
    final TaskController manager;

    RefreshTask4(TaskController manager3) {
        manager = manager3;
    }

    @Override
    public void run() {
        manager.reloadAd(manager.getPlacementName());
        manager.onAdRetry();
    }
}
