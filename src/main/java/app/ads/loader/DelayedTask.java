package app.ads.loader;

/**
 * A task posted at most once at a time: posted is cleared when it runs.
 */
class DelayedTask {
    boolean posted;
}
