package app.ads.loader;

class ManagerFetchTask implements Runnable {
    final TaskController manager;

    ManagerFetchTask(TaskController manager3) {
        manager = manager3;
    }

    @Override
    public void run() {
        manager.markFailed(manager.getPlacementName());
        manager.onBannerLoadFailed();
    }
}
