/*
 * Runnable that, when executed, calls onReset on the loader it holds.
 */
package app.ads.loader;

class ManagerStartTask implements Runnable {
    final BaseAdLoader manager;

    ManagerStartTask(BaseAdLoader manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        manager.onReset();
    }
}
