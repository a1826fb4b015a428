/*
 * Creates the GameAnalyticsTracker singleton by fetching its instance, which registers the tracker
 * with LifecycleDispatcher.
 */
package pelraVia.seModemLock.placementArgumentCon.analytics;

import app.res.Decryptor;

public class AnalyticsInitializer
{
    private static final String logTag = Decryptor.decryptSeedFirst((byte) 57, new byte[]{}, new byte[]{});

    public static void initialize()
    {
        GameAnalyticsTracker.getInstance();
    }
}
