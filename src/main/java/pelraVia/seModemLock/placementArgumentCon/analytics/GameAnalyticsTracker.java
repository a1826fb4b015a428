/*
 * Sends game events to the GameAnalytics SDK through one eagerly created instance that registers
 * itself with LifecycleDispatcher. initializeSdk must succeed first: it reads the credentials and
 * build label, configures and starts the SDK, and sets the initialized flag. Each tracking method
 * except trackScreen logs, then calls shouldTrack. shouldTrack drops events before that flag is
 * set, or when EventTracker.isTestTrackable returns true. Resource events get their ID from a
 * sanitized name plus truncated, sanitized data.
 */
package pelraVia.seModemLock.placementArgumentCon.analytics;

import android.app.Activity;
import android.text.TextUtils;

import com.gameanalytics.sdk.GameAnalytics;

import app.res.Decryptor;

import pelraVia.invokePreLevel.device.log.Logger;
import pelraVia.seModemLock.placementArgumentCon.effiIconCheck;
import pelraVia.seModemLock.placementArgumentCon.textBindingReference.EventTracker;

public class GameAnalyticsTracker extends AnalyticsTracker
{
    private static final String logTag = Decryptor.decryptSeedFirst((byte) 57, new byte[]{}, new byte[]{});

    public static final String SETTINGS_KEY_ID = Decryptor.decryptSeedMiddle(new byte[]{}, (byte) 57, new byte[]{});
    public static final String SETTINGS_KEY_SECRET = Decryptor.decryptSeedMiddle(new byte[]{}, (byte) 57, new byte[]{});
    public static final String SETTINGS_KEY_BUILD = Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) 57);
    public static final String SETTINGS_KEY_VERSION = Decryptor.decryptSeedMiddle(new byte[]{}, (byte) 57, new byte[]{});
    public static final String SETTINGS_KEY_CUSTOM_DIMENSION = Decryptor.decryptSeedMiddle(new byte[]{}, (byte) 57, new byte[]{});
    public static final String SETTINGS_KEY_PLATFORM = Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) 57);
    public static final String SETTINGS_KEY_USER = Decryptor.decryptSeedMiddle(new byte[]{}, (byte) 57, new byte[]{});
    public static final String SETTINGS_KEY_SESSION = Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) 57);
    public static final String SETTINGS_KEY_ENVIRONMENT = Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) 57);

    /**
     * Built when the class loads, so the constructor's listener registration happens on the first
     * access, such as AnalyticsInitializer.initialize.
     */
    private static final GameAnalyticsTracker INSTANCE = new GameAnalyticsTracker();
    /**
     * Stays false until initializeSdk finds both credentials; while false, shouldTrack rejects
     * every event.
     */
    private boolean initialized = false;

    private GameAnalyticsTracker ()
    {
        LifecycleDispatcher.addListener(Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) 57), this);
    }

    // Replaces every character that is not in the permitted set with '_'
    public static String sanitizeEventId(String eventId)
    {
        // Null and empty IDs both return an empty string after a warning, which callers use to
        // mean "no suffix".
        if (TextUtils.isEmpty(eventId))
        {
            Logger.warn(logTag, Decryptor.decryptSeedMiddle(new byte[]{}, (byte) 57, new byte[]{}));
            return "";
        }

        final String permittedCharacters = Decryptor.decryptSeedFirst((byte) 57, new byte[]{}, new byte[]{});

        // Scans the original eventId but edits a copy. String.replace swaps every occurrence of a
        // rejected character at once: if '-' were not permitted, "a-b-c" would become "a_b_c" on
        // the first '-' found.
        String sanitizedEvent = eventId;
        for (int i = 0; i < eventId.length(); i++)
        {
            String currentChar = String.valueOf(eventId.charAt(i));
            if (!permittedCharacters.contains(currentChar))
            {
                Logger.debug(logTag, Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) 57) + currentChar);
                sanitizedEvent = sanitizedEvent.replace(eventId.charAt(i), Character.valueOf('_'));
            }
        }

        Logger.debug(logTag, Decryptor.decryptSeedMiddle(new byte[]{}, (byte) 57, new byte[]{}) + sanitizedEvent);

        return sanitizedEvent;
    }

    public static GameAnalyticsTracker getInstance()
    {
        return INSTANCE;
    }

    @Override
    public void trackDesignEvent(String eventName, String eventData)
    {
        Logger.debug(logTag, Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) 57));
        if (shouldTrack(eventName))
        {
            // Only the name reaches the SDK; eventData is not forwarded.
            GameAnalytics.addDesignEvent(eventName);
        }
    }

    @Override
    public void trackScreen(String screenName)
    {
        // Screen views are logged locally and never sent to the SDK.
        Logger.debug(logTag, Decryptor.decryptSeedMiddle(new byte[]{}, (byte) 57, new byte[]{}));
    }

    @Override
    public void trackTimedEvent(String eventName, long milliseconds)
    {
        Logger.debug(logTag, Decryptor.decryptSeedFirst((byte) 57, new byte[]{}, new byte[]{}));
        if (shouldTrack(eventName))
        {
            // The duration is appended to the name as decimal text, so 1500 ms ends the ID with
            // "1500" after the separator.
            GameAnalytics.addDesignEvent(eventName + Decryptor.decryptSeedFirst((byte) 57, new byte[]{}, new byte[]{}) + milliseconds);
        }
    }

    public boolean shouldTrack(String eventName) {
        if (!initialized)
            return false;

        // Events for which isTestTrackable returns true are suppressed even after initialization.
        return !EventTracker.isTestTrackable(eventName);
    }

    @Override
    public void trackBusinessEvent(String eventName, String eventData)
    {
        Logger.debug(logTag, Decryptor.decryptSeedFirst((byte) 57, new byte[]{}, new byte[]{}));
        if (shouldTrack(eventName))
        {
            // Business events are sent as plain design events carrying only the name; eventData is
            // dropped.
            GameAnalytics.addDesignEvent(eventName);
        }
    }

    @Override
    public void trackDesignEventWithValue(String eventName, int eventValue)
    {
        Logger.debug(logTag, Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) 57));
        if (shouldTrack(eventName))
        {
            GameAnalytics.addDesignEvent(eventName, eventValue);
        }
    }

    @Override
    public void initializeSdk(Activity activity)
    {
        Logger.debug(logTag, Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) 57));
        try
        {
            // Both credentials come from effiIconCheck.importMagForward. If either is empty, setup
            // returns here, leaving tracking off and the SDK unstarted.
            String gameAnalyticsKey = effiIconCheck.importMagForward(Decryptor.decryptSeedFirst((byte) 57, new byte[]{}, new byte[]{}));
            String gameAnalyticsSecret = effiIconCheck.importMagForward(Decryptor.decryptSeedMiddle(new byte[]{}, (byte) 57, new byte[]{}));
            if (TextUtils.isEmpty(gameAnalyticsKey) || TextUtils.isEmpty(gameAnalyticsSecret))
            {
                return;
            }

            // The flag is set before the build label is assembled and before the SDK is started.
            initialized = true;

            String build = effiIconCheck.importMagForward(Decryptor.decryptSeedFirst((byte) 57, new byte[]{}, new byte[]{}));

            int releaseVersionCode = effiIconCheck.getVersionCode();
            // A positive version code is appended after a separator, for example 42 gives build +
            // separator + "42". Zero or negative codes leave the build label unchanged.
            build = releaseVersionCode > 0 ? build + Decryptor.decryptSeedMiddle(new byte[]{}, (byte) 57, new byte[]{}) + releaseVersionCode : build;

            String applicationVersion = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName;

            // The build is configured before GameAnalytics.initialize, so the label is in place
            // when the SDK starts.
            GameAnalytics.configureBuild(applicationVersion + Decryptor.decryptSeedMiddle(new byte[]{}, (byte) 57, new byte[]{}) + build);

            GameAnalytics.initialize(activity, gameAnalyticsKey, gameAnalyticsSecret);

            Logger.info(logTag, Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) 57) + gameAnalyticsKey);
            Logger.info(logTag, Decryptor.decryptSeedFirst((byte) 57, new byte[]{}, new byte[]{}));
        }
        catch (Exception e)
        {
            // Any failure in package lookup or in the SDK calls is only logged at info level; the
            // caller gets no signal that setup failed.
            Logger.info(logTag, e.getMessage());
        }
    }

    @Override
    public void trackResourceEvent(String eventName, String eventData)
    {
        Logger.debug(logTag, Decryptor.decryptSeedMiddle(new byte[]{}, (byte) 57, new byte[]{}));
        if (shouldTrack(eventName))
        {
            // Data longer than 32 characters keeps only its first 32, so a 40-character value
            // loses its last 8 before sanitizing. Null or empty data passes through, and
            // sanitizeEventId turns it into "".
            String newNamePartial = sanitizeEventId(
                    !TextUtils.isEmpty(eventData) && eventData.length() > 32 ?
                            eventData.substring(0, 32) :
                            eventData);

            Logger.debug(logTag, Decryptor.decryptSeedFirst((byte) 57, new byte[]{}, new byte[]{}) + newNamePartial);

            String sanitizedEventName = sanitizeEventId(eventName);
            String eventId = sanitizedEventName;
            // When the data part is empty, the ID is just the sanitized name, with no separator.
            if (!TextUtils.isEmpty(newNamePartial))
            {
                eventId = sanitizedEventName + Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) 57) + newNamePartial;
            }

            GameAnalytics.addDesignEvent(eventId);

            Logger.info(logTag, Decryptor.decryptSeedFirst((byte) 57, new byte[]{}, new byte[]{}) + eventId);
        }
    }
}
