// Stand-in for Google Play Services (com.google.android.gms:play-services-base): answers as a device on which
// Google Play Services is installed and up to date.
package com.google.android.gms.common;

import android.content.Context;

public final class GooglePlayServicesUtil {
    private static final int SUCCESS = 0;

    private GooglePlayServicesUtil() {
    }

    public static int isGooglePlayServicesAvailable(Context context) {
        return SUCCESS;
    }
}
