package pelraVia.seModemLock.placementArgumentCon.lj1t3loun;

import android.app.Activity;
import android.os.Bundle;

public class ActivityTracker  {

    private static final String EMPTY = "";

    public static void trackResume(final Activity activity) {

    }

    public static void trackPause(Activity activity) {

    }

    public static void trackCreate(final Activity activity, final Bundle savedInstanceState) {

    }

}
