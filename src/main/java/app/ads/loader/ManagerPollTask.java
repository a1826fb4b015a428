package app.ads.loader;

class ManagerPollTask implements Runnable {
    final BaseAdLoader manager;

    ManagerPollTask(BaseAdLoader manager3) {
        manager = manager3;
    }

    @Override
    public void run() {
        manager.tryLoad();
    }
}
