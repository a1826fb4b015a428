package app.ads.loader;

/**
 * Runnable that delegates to ad loader's scheduleLoad.
 */
class DelayedValueRunner implements Runnable {
    final BaseAdLoader owner;
    final long value;

    DelayedValueRunner(BaseAdLoader baseAdLoader, long l) {
        this.owner = baseAdLoader;
        this.value = l;
    }

    @Override
    public void run() {
        owner.scheduleLoad(value);
    }
}
