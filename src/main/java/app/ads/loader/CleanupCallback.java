/*
 * Listener with separate start and finish notifications for one operation.
 */
package app.ads.loader;

public interface CleanupCallback {
    void onStart();

    void onFinish();
}
