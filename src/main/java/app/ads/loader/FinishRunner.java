/*
 * Defers the loader's notifyLoadFinished call until this Runnable is executed.
 */
package app.ads.loader;

class FinishRunner implements Runnable {
    final BaseAdLoader owner;

    FinishRunner(BaseAdLoader baseAdLoader) {
        this.owner = baseAdLoader;
    }

    @Override
    public void run() {
        owner.notifyLoadFinished();
    }
}
