package pelraVia.seModemLock.placementArgumentCon.nestIntegerAs;

public interface ConfigListener {
    /**
     * Called when the config data has been loaded.
     */
    void onLoaded();
}
