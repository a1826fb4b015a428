package app.ads.loader;

class ManagerCleanupTask implements Runnable {
    final TaskController manager;

    ManagerCleanupTask(TaskController manager3) {
        manager = manager3;
    }

    @Override
    public void run() {
        manager.onBannerDestroyed();
    }
}
