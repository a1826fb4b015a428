package app.ads.loader;

class ManagerCleanupTask implements Runnable {
    final BaseAdLoader manager;

    ManagerCleanupTask(BaseAdLoader manager3) {
        manager = manager3;
    }

    @Override
    public void run() {
        manager.onBannerDestroyed();
    }
}
