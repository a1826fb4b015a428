package pelraVia.invokePreLevel.onlEquivalentInvo;

public interface DismissListener {
    void onPopupChecked(boolean showingPopup);
}
