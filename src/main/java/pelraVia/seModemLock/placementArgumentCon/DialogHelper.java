package pelraVia.seModemLock.placementArgumentCon;

import android.app.Activity;

import pelraVia.invokePreLevel.callbacks.FrameworkCallback;

/**
 * Dialog texts from the app's string resources, and the callback told when a dialog shows.
 */
public class DialogHelper {
    public static FrameworkCallback contextProvider;

    /** The string resource named key, or the key itself when the app has none. */
    public static CharSequence resolveLocalized(String key, Activity activity) {
        int id = activity.getResources().getIdentifier(key, "string", activity.getPackageName());
        return id == 0 ? key : activity.getText(id);
    }
}
