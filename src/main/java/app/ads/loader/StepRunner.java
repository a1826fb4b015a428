/*
 * Defers the loader's onPrepare call until this Runnable is executed.
 */
package app.ads.loader;

class StepRunner implements Runnable {
    final BaseAdLoader owner;

    StepRunner(BaseAdLoader baseAdLoader) {
        this.owner = baseAdLoader;
    }

    @Override
    public void run() {
        owner.onPrepare();
    }
}
