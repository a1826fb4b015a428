package app.ads.loader;

class ManagerStartTask implements Runnable {
    final TaskController manager;

    ManagerStartTask(TaskController manager3) {
        manager = manager3;
    }

    @Override
    public void run() {
        manager.onReset2();
    }
}
