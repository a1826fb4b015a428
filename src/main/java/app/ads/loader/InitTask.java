package app.ads.loader;

class InitTask implements Runnable {
    final BaseAdLoader manager;

    InitTask(BaseAdLoader manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        manager.onIdle();
    }
}
