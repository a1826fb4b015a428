package common.app.host;

import pelraVia.invokePreLevel.device.CryptoUtil;

// Names of the host's key-value stores: a store is named by the digest of its key, not by the key itself.
public class StoreKeys {
    public static String resolve(String key) {
        return CryptoUtil.md5Hex(key);
    }
}
