package pelraVia.invokePreLevel.base.ui;

public interface OnExitListener {
    /**
     * When the Application is Exit, the callback method
     */
    void onExit();
}
