package app.ads.loader;

class InitTask implements Runnable {
    final TaskController manager;

    InitTask(TaskController manager3) {
        manager = manager3;
    }

    @Override
    public void run() {
        manager.onIdle();
    }
}
