package pelraVia.invokePreLevel.integerInfoEnc;

import pelraVia.seModemLock.placementArgumentCon.constants.RemoteConfig;

/**
 * Keeps banner refreshes apart: a refresh may come only once the configured period since the last start has passed.
 */
public class RequestThrottle {
    static final String PERIOD_KEY = "banner_refresh_seconds";
    static boolean paused = false;
    private static long lastStart = 0;

    public static void markStart() {
        lastStart = System.currentTimeMillis();
    }

    /** Milliseconds until the next refresh is allowed (0 when it is allowed now). */
    public static long remainingDelay() {
        long period = (long) (RemoteConfig.getFloat(PERIOD_KEY, 30.0f) * 1000);
        return Math.max(0, lastStart + period - System.currentTimeMillis());
    }
}
