package pelraVia.seModemLock.placementArgumentCon;

import android.content.Context;

import pelraVia.invokePreLevel.base.ui.ActivityStack;

/**
 * The local defaults of the config: the manifest's meta-data ("" when a key has none).
 */
public class DefaultConfig {
    public static String get(String key) {
        return MetaDataReader.read(ActivityStack.getInstance().currentActivity(), key);
    }

    public static String get(String key, Context context) {
        return MetaDataReader.read(context, key);
    }
}
