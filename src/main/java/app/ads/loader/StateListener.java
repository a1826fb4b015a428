package app.ads.loader;

/**
 * Listener for ad state transitions.
 */
public interface StateListener {
    void onStart();
    void onFinish();
    void onError();
}
