package sdk.identity.deviceid;

import android.annotation.SuppressLint;
import android.content.Context;
import android.provider.Settings;
import android.telephony.TelephonyManager;

/** The device's own ids: the telephony device id (primary) and ANDROID_ID (secondary). */
public final class DeviceIdSource {

    private DeviceIdSource() {
    }

    /** The telephony device id; "" without the phone-state permission or a phone. */
    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getPrimaryId(Context context) {
        try {
            TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            return telephony == null ? "" : telephony.getDeviceId();
        } catch (SecurityException e) {
            return "";
        }
    }

    @SuppressLint("HardwareIds")
    public static String getSecondaryId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
