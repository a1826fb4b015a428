/*
 * Defers the loader's onReady call until this Runnable is run.
 */
package app.ads.loader;

class ExecuteRunner implements Runnable {
    final BaseAdLoader owner;

    ExecuteRunner(BaseAdLoader baseAdLoader) {
        this.owner = baseAdLoader;
    }

    @Override
    public void run() {
        owner.onReady();
    }
}
