package app.ads.loader;

class InitTask implements Runnable {
    final BaseAdLoader manager;

    InitTask(BaseAdLoader manager3) {
        manager = manager3;
    }

    @Override
    public void run() {
        manager.onIdle();
    }
}
