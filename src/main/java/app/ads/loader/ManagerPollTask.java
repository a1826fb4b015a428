package app.ads.loader;

class ManagerPollTask implements Runnable {
    final TaskController manager;

    ManagerPollTask(TaskController manager3) {
        manager = manager3;
    }

    @Override
    public void run() {
        manager.tryLoad();
    }
}
