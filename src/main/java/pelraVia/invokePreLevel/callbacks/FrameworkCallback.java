/*
 * Callback contract for load, cancel, error and dialog-shown events.
 */
package pelraVia.invokePreLevel.callbacks;

public interface FrameworkCallback {
    void onLoaded();
    void onCancelled();
    void onError();
    void onDialogShown();
}
