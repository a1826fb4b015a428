package pelraVia.seModemLock.placementArgumentCon;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/**
 * Keeps this device's id in the app's preferences: getId makes it on first use, loadId only reads it.
 */
public class DeviceIdCache {
    private static final String PREFS = "device_id_cache";
    private static final String KEY = "id";

    public static String getId(Context context) {
        String id = loadId(context);
        if (id.isEmpty()) {
            id = UUID.randomUUID().toString();
            prefs(context).edit().putString(KEY, id).apply();
        }
        return id;
    }

    public static String loadId(Context context) {
        return prefs(context).getString(KEY, "");
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
