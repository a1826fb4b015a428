package common.app.host;

// Names of the host's key-value stores.
public class StoreKeys {
    // The store name for a key: the key itself.
    public static String resolve(String key) {
        return key;
    }
}
