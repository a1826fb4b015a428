/*
 * Runnable that, when executed, calls tryLoad on the loader it holds.
 */
package app.ads.loader;

class ManagerPollTask implements Runnable {
    final BaseAdLoader manager;

    ManagerPollTask(BaseAdLoader manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        manager.tryLoad();
    }
}
