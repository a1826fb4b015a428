/*
 * Receives the boolean result of a popup check.
 */
package pelraVia.invokePreLevel.onlEquivalentInvo;

public interface PopupCheckListener {
    void onPopupChecked(boolean showingPopup);
}
