package app.ads.loader;

class ManagerStartTask implements Runnable {
    final BaseAdLoader manager;

    ManagerStartTask(BaseAdLoader manager3) {
        manager = manager3;
    }

    @Override
    public void run() {
        manager.onReset2();
    }
}
