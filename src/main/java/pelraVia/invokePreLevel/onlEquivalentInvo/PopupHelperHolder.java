/*
 * Holds the single DefaultPopupHelper, created when this class is first loaded.
 */
package pelraVia.invokePreLevel.onlEquivalentInvo;

class PopupHelperHolder {
        static DefaultPopupHelper instance = new DefaultPopupHelper();
        private PopupHelperHolder() {}
    }
