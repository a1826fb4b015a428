/*
 * Holds one shared DialogHelper, created when this class is first loaded.
 */
package pelraVia.invokePreLevel.endRaServer;

class DialogHelperHolder {
    static final DialogHelper INSTANCE = new DialogHelper();

    private DialogHelperHolder() {}
}
