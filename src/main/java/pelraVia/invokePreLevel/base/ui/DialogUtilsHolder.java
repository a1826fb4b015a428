/*
 * Holds the one DialogUtils, created when getInstance first loads this class.
 */
package pelraVia.invokePreLevel.base.ui;

class DialogUtilsHolder {
    static final DialogUtils INSTANCE = new DialogUtils();

    private DialogUtilsHolder() {

    }
}
