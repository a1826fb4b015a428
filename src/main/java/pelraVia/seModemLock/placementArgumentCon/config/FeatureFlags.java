package pelraVia.seModemLock.placementArgumentCon.config;

import android.text.TextUtils;

import pelraVia.seModemLock.placementArgumentCon.LaunchTracker;
import pelraVia.seModemLock.placementArgumentCon.events.TenjinTracker;

/**
 * Switches kept as "true"/"false" in the preference store (where the remote config's selected keys
 * are saved); a switch with no stored value takes its default.
 */
public class FeatureFlags {
    public static boolean getFlag(String key, boolean defaultValue) {
        String stored = LaunchTracker.readStoredString(key);
        return TextUtils.isEmpty(stored) ? defaultValue : Boolean.parseBoolean(stored);
    }

    public static boolean isTrackingEnabled() {
        return getFlag(TenjinTracker.ACTIVE_USER_KEY, true);
    }

    public static boolean isStatusListenerEnabled() {
        return getFlag(TenjinTracker.LAST_ATTRIBUTION_KEY, false);
    }
}
