package pelraVia.seModemLock.placementArgumentCon;

import android.app.Activity;

/**
 * What a vibration pattern runs with: the activity and whether the pattern repeats.
 */
class VibrationRequest {
    final Activity activity;
    final boolean repeat;

    VibrationRequest(Activity activity, boolean repeat) {
        this.activity = activity;
        this.repeat = repeat;
    }
}
