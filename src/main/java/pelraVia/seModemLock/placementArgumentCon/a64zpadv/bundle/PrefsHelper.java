/*
 * Opens the named SharedPreferences file in MODE_PRIVATE, so only the calling app can read or
 * write it.
 */
package pelraVia.seModemLock.placementArgumentCon.a64zpadv.bundle;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

public class PrefsHelper {
    public static SharedPreferences getPrefs(@NonNull Context context, String prefsname) {
        return context.getSharedPreferences(prefsname, Context.MODE_PRIVATE);
    }

}
