package app.ads.loader;

/**
 * Simple callback.
 */
public interface CompletionCallback {
    /**
     * No-argument hook invoked to signal that some work has ended.
     */
    void onComplete();
}
