package app.ads.loader;

class ManagerFetchTask implements Runnable {
    final BaseAdLoader manager;

    ManagerFetchTask(BaseAdLoader manager3) {
        manager = manager3;
    }

    @Override
    public void run() {
        manager.markFailed(manager.getPlacementName());
        manager.onBannerLoadFailed();
    }
}
