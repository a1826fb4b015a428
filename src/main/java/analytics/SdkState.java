/*
 * Keeps SDK-wide values in static fields, so every caller in the process reads and writes the same
 * copies. Setters overwrite without any checks. Reads of the ad id fall back to a provider default
 * while no usable id is stored. Events reach a listener only after setListener has supplied one.
 */
package analytics;

import app.res.Decryptor;
import sdk.ads.identity.AdIdProvider;
import pelraVia.invokePreLevel.device.log.Logger;

public class SdkState {

    private static final String TAG = Decryptor.decryptSeedFirst((byte) -22,
            new byte[]{},
            new byte[]{});

    private static String adId = "";

    private static String appVersion = "";

    private static String lastError = "";
    /**
     * Only one listener is kept: setting another replaces it, and setting null turns dispatch off.
     */
    private static EventListener listener = null;

    private static String eventName = "";

    private static String lastLog = Decryptor.decryptWithKey(new byte[]{},
            new byte[]{}, (byte) -22);

    /**
     * A null id and an empty id both count as unset. In either case a warning is logged and
     * AdIdProvider's default is returned, but nothing is stored, so each later call repeats the
     * fallback until setAdId gives a non-empty value.
     */
    public static String getAdId() {
        if (adId != null && !adId.isEmpty()) {
            return adId;
        }
        Logger.warn(TAG, Decryptor.decryptWithKey(new byte[]{},
                new byte[]{}, (byte) -22));
        return AdIdProvider.getDefaultAdId();
    }

    public static void setAdId(String adId) {
        SdkState.adId = adId;
    }

    public static String getLastError() {
        return lastError;
    }

    public static String getAppVersion() {
        return appVersion;
    }

    public static void setAppVersion(String appVersion) {
        SdkState.appVersion = appVersion;
    }

    public static void setListener(EventListener listener) {
        SdkState.listener = listener;
    }

    public static void setLastError(String lastError) {
        SdkState.lastError = lastError;
    }

    public static String getEventName() {
        return eventName;
    }

    public static void setEventName(String eventName) {
        SdkState.eventName = eventName;
    }

    public static void setLastLog(String lastLog) {
        SdkState.lastLog = lastLog;
    }

    /**
     * With no listener the event is dropped without notice. Otherwise onEvent runs at once on the
     * calling thread, before dispatchEvent returns.
     */
    public static void dispatchEvent(String eventName, Integer level, String message) {
        if (listener != null) {
            listener.onEvent(eventName, level, message);
        }
    }

    public static String getLastLog() {
        return lastLog;
    }

}
