/*
 * Holds the one ActivityStack, created when getInstance first loads this class.
 */
package pelraVia.invokePreLevel.base.ui;

class ActivityStackHolder {
    static final ActivityStack INSTANCE = new ActivityStack();

    private ActivityStackHolder() {

    }
}
