/*
 * Binds a loader and a long at construction; running it calls scheduleLoad with that fixed value,
 * however late it executes.
 */
package app.ads.loader;

/**
 * Runnable that delegates to ad loader's scheduleLoad.
 */
class DelayedValueRunner implements Runnable {
    final BaseAdLoader owner;
    final long value;

    DelayedValueRunner(BaseAdLoader baseAdLoader, long value) {
        this.owner = baseAdLoader;
        this.value = value;
    }

    @Override
    public void run() {
        owner.scheduleLoad(value);
    }
}
