/*
 * Captures a loader and a long at construction so that scheduleRetry(value) runs later, whenever
 * this Runnable is executed.
 */
package app.ads.loader;

/**
 * Runnable that delegates to ad loader's scheduleRetry.
 */
class DelayedStepRunner implements Runnable {
    final BaseAdLoader owner;
    final long value;

    DelayedStepRunner(BaseAdLoader baseAdLoader, long value) {
        this.owner = baseAdLoader;
        this.value = value;
    }

    @Override
    public void run() {
        owner.scheduleRetry(value);
    }
}
