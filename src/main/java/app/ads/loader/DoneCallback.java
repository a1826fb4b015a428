/*
 * Single-method listener invoked on completion; it receives no result or error.
 */
package app.ads.loader;

public interface DoneCallback {
    void onDone();
}
