package app.ads.loader;

// Clears the task's posted flag before running the wrapped runnable.
class ResetAndRunRunner implements Runnable {
    final Runnable task;
    final DelayedTask state;

    ResetAndRunRunner(DelayedTask delayedTask, Runnable runnable) {
        this.state = delayedTask;
        this.task = runnable;
    }

    @Override
    public void run() {
        state.posted = false;
        task.run();
    }
}
