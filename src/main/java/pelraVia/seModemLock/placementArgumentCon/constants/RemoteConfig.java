/*
 * Resolves configuration values by key. It reads the JSON object held by ConfigStore first and
 * falls back to DefaultConfig when the remote value is absent or empty, then parses the resulting
 * string into an int, float or boolean. The typed getters all go through getStringWithFallback by
 * way of getInt, getFloat and getBoolean. Those three differ only in how they parse, and each
 * returns the caller's default for an empty or unparsable string. A separate in-process
 * ConcurrentHashMap cache, filled only by putCachedString, backs the cache-based readers, and some
 * of those also fall back to DefaultConfig. Most keys are computed at call time by Decryptor,
 * while the getters near the end of the class use literal key strings.
 */
package pelraVia.seModemLock.placementArgumentCon.constants;

import android.content.Context;
import android.text.TextUtils;

import app.res.Decryptor;

import pelraVia.invokePreLevel.device.log.Logger;
import pelraVia.seModemLock.placementArgumentCon.DefaultConfig;
import pelraVia.seModemLock.placementArgumentCon.nestIntegerAs.ConfigStore;

import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

/**
 * Typed access to configuration values. A value is taken from the remote JSON config first
 * and falls back to the local defaults when it is missing or empty.
 */
public class RemoteConfig {
    /**
     * Tag passed to every Logger call in the class; it is computed once, when the class
     * initialises.
     */
    private static final String logTag = Decryptor.decryptSeedMiddle(new byte[]{}, (byte) -87, new byte[]{});
    /**
     * Process-wide store written only by putCachedString and read by getCachedString,
     * getCachedValue, getDelayMillis, getStringOrImport and getStringOrDefaultFromCache. The
     * remote/default resolution in getStringWithFallback never consults it. Being a
     * ConcurrentHashMap, it rejects null keys and values with NullPointerException, and nothing
     * here ever removes an entry.
     */
    private static ConcurrentHashMap<String, String> cache = new ConcurrentHashMap<>();

    /**
     * Default false. The result is true only when the resolved string equals "true" ignoring case;
     * a missing or empty value keeps false.
     */
    public static boolean isFlagOff01() {
        return getBoolean(Decryptor.decryptSeedMiddle(new byte[]{}, (byte) -87, new byte[]{}), false);
    }
    /**
     * Float setting defaulting to 100.0; a resolved string that Float.parseFloat cannot read, such
     * as "abc", also yields 100.0.
     */
    public static float getFloatSetting01() {
        return getFloat(Decryptor.decryptSeedFirst((byte) -87, new byte[]{}, new byte[]{}), 100.0f);
    }
    public static float getFloatSetting02() {
        return getFloat(Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) -87), 0.5f);
    }
    public static boolean isFlagOff02() {
        return getBoolean(Decryptor.decryptSeedFirst((byte) -87, new byte[]{}, new byte[]{}), false);
    }
    public static boolean isFlagOff03() {
        return getBoolean(Decryptor.decryptSeedFirst((byte) -87, new byte[]{}, new byte[]{}), false);
    }
    /**
     * Integer setting defaulting to 2. Integer.parseInt does not trim, so a resolved value of " 3"
     * fails to parse and this returns 2 rather than 3.
     */
    public static int getIntSetting01() {
        return getInt(Decryptor.decryptSeedFirst((byte) -87, new byte[]{}, new byte[]{}), 2);
    }
    public static boolean isFlagOff04() {
        return getBoolean(Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) -87), false);
    }
    public static float getFloatSetting03() {
        return getFloat(Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) -87), 1.0f);
    }
    public static boolean isFlagOff05() {
        return getBoolean(Decryptor.decryptSeedFirst((byte) -87, new byte[]{}, new byte[]{}), false);
    }
    /**
     * Reads only the in-memory cache, never the remote JSON or DefaultConfig. A key that was never
     * put returns defaultValue. The debug line records both the cached value and the default
     * before the choice is made.
     */
    public static String getCachedString(String key, String defaultValue) {
        Logger.debug(logTag, Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) -87) + key + Decryptor.decryptSeedFirst((byte) -87, new byte[]{}, new byte[]{}) + cache.get(key) + Decryptor.decryptSeedMiddle(new byte[]{}, (byte) -87, new byte[]{}) + defaultValue);
        return cache.get(key) != null ? cache.get(key) : defaultValue;
    }
    public static int getIntSetting02() {
        return getInt(Decryptor.decryptSeedFirst((byte) -87, new byte[]{}, new byte[]{}), 1);
    }
    public static boolean isFlagOff06() {
        return getBoolean(Decryptor.decryptSeedFirst((byte) -87, new byte[]{}, new byte[]{}), false);
    }
    /**
     * Integer setting defaulting to 70 when neither the remote config nor DefaultConfig supplies a
     * parsable integer.
     */
    public static int getIntSetting03() {
        return getInt(Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) -87), 70);
    }
    public static boolean isFlagOff07() {
        return getBoolean(Decryptor.decryptSeedMiddle(new byte[]{}, (byte) -87, new byte[]{}), false);
    }
    public static boolean isFlagOff08() {
        return getBoolean(Decryptor.decryptSeedFirst((byte) -87, new byte[]{}, new byte[]{}), false);
    }
    public static boolean isFlagOff09() {
        return getBoolean(Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) -87), false);
    }
    /**
     * Returns the remote value only when ConfigStore holds a config that contains the key.
     * Otherwise, and whenever the read throws, the caller's defaultValue comes back unchanged. A
     * present key can still hold an empty string, which getStringWithFallback then treats like a
     * missing key.
     */
    public static String getJsonString(String key, String defaultValue) {
        try {
            JSONObject config = ConfigStore.getConfig();
            if (config != null && config.has(key)) {
                // Fetches the config again instead of reusing the reference checked above, so the
                // value comes from whatever ConfigStore.getConfig() yields at this point.
                return ConfigStore.getConfig().getString(key);
            }
            Logger.info(logTag, Decryptor.decryptSeedMiddle(new byte[]{}, (byte) -87, new byte[]{}) + key);
        } catch (Exception e) {
            Logger.error(logTag, e.getMessage());
            Logger.error(logTag, Decryptor.decryptSeedFirst((byte) -87, new byte[]{}, new byte[]{}) + e.getMessage());
        }
        return defaultValue;
    }
    public static int getIntSetting04() {
        return getInt(Decryptor.decryptSeedMiddle(new byte[]{}, (byte) -87, new byte[]{}), 2);
    }
    /**
     * Default true. The flag stays on for a missing or empty value but turns off for any other
     * non-empty string: "1" or "yes" give false, because Boolean.parseBoolean accepts only "true".
     */
    public static boolean isFlagOn01() {
        return getBoolean(Decryptor.decryptSeedFirst((byte) -87, new byte[]{}, new byte[]{}), true);
    }
    public static boolean isFlagOff10() {
        return getBoolean(Decryptor.decryptSeedMiddle(new byte[]{}, (byte) -87, new byte[]{}), false);
    }
    /**
     * The only writer of the cache; a later put for the same key replaces the earlier value. A
     * null key or value throws NullPointerException from ConcurrentHashMap, so callers must pass
     * non-null strings.
     */
    public static void putCachedString(String key, String value) {
        cache.put(key, value);
    }
    public static float getFloatSetting04() {
        // Float setting defaulting to 30.0.
        return getFloat(Decryptor.decryptSeedMiddle(new byte[]{}, (byte) -87, new byte[]{}), 30.0f);
    }
    public static boolean isFlagOn02() {
        return getBoolean(Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) -87), true);
    }
    public static float getFloatSetting05() {
        return getFloat(Decryptor.decryptSeedFirst((byte) -87, new byte[]{}, new byte[]{}), 1.0f);
    }
    public static int getIntSetting05() {
        return getInt(Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) -87), 1);
    }
    /**
     * Parses the remote value for its key, using a second Decryptor-produced string as the default
     * when the remote config lacks the key. A parsed value of zero or less is replaced by
     * DefaultConfig's value when that is non-empty. On NumberFormatException the count keeps its
     * last assignment: remote "abc" gives 0 without ever reaching DefaultConfig, while remote "-1"
     * with an unparsable DefaultConfig value gives -1.
     */
    public static int getRetryCount() {
        int retryCount = 0;
        try {
            retryCount = Integer.parseInt(getJsonString(Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) -87), Decryptor.decryptSeedFirst((byte) -87, new byte[]{}, new byte[]{})));
            // Only a parsed value of zero or less reaches the DefaultConfig lookup. An empty or
            // null remote string never gets here, because Integer.parseInt throws
            // NumberFormatException for both first.
            if (retryCount <= 0) {
                String defaultValue = DefaultConfig.get(Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) -87));
                if (!TextUtils.isEmpty(defaultValue)) {
                    retryCount = Integer.parseInt(defaultValue);
                }
            }
        } catch (NumberFormatException unused) {
            Logger.error(logTag, Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) -87));
        }
        return retryCount;
    }
    /**
     * Reads a value in seconds (default 1) and scales it to milliseconds. Multiplying by 1000L
     * makes the product a long, so 3,000,000 seconds gives 3,000,000,000 ms instead of wrapping
     * around as int arithmetic would.
     */
    public static long getRetryDelayMillis() {
        long delayMillis = getInt(Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) -87), 1) * 1000L;
        Logger.debug(logTag, Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) -87) + delayMillis);
        return delayMillis;
    }
    public static boolean isFlagOff11() {
        return getBoolean(Decryptor.decryptSeedMiddle(new byte[]{}, (byte) -87, new byte[]{}), false);
    }
    public static boolean isFlagOff12() {
        return getBoolean(Decryptor.decryptSeedMiddle(new byte[]{}, (byte) -87, new byte[]{}), false);
    }
    /**
     * Context-free entry point: the null context makes getFloatWithContext resolve the fallback
     * through DefaultConfig.get(key) without a context.
     */
    public static float getFloat(String key, float defaultValue) {
        return getFloatWithContext(key, defaultValue, null);
    }
    public static int getIntSetting06() {
        // Integer setting defaulting to 3.
        return getInt(Decryptor.decryptSeedFirst((byte) -87, new byte[]{}, new byte[]{}), 3);
    }
    public static boolean isFlagOn03() {
        return getBoolean(Decryptor.decryptSeedMiddle(new byte[]{}, (byte) -87, new byte[]{}), true);
    }
    /**
     * Both branches end in getStringWithFallback with an empty default; they differ only in
     * whether DefaultConfig is asked with or without the context. An empty result returns
     * defaultValue, and a non-numeric one is caught, logged and also returns defaultValue.
     * Example: remote "12" gives 12, remote "" with DefaultConfig "7" gives 7, and remote "12.5"
     * gives defaultValue because parseInt rejects decimals.
     */
    public static int getIntWithContext(String key, int defaultValue, Context context) {
        String stringWithFallback = null == context ? getStringWithFallback(key, null, "") : getStringWithContext(key, context);
        try {
            if (!TextUtils.isEmpty(stringWithFallback)) {
                return Integer.parseInt(stringWithFallback);
            }
        } catch (Exception e) {
            Logger.error(logTag, e.getMessage());
            Logger.error(logTag, Decryptor.decryptSeedMiddle(new byte[]{}, (byte) -87, new byte[]{}) + key + Decryptor.decryptSeedMiddle(new byte[]{}, (byte) -87, new byte[]{}) + e.getMessage());
        }
        return defaultValue;
    }
    /**
     * Unlike getCachedString, this has no default and returns null for an absent key; the key must
     * be non-null, or ConcurrentHashMap.get throws.
     */
    public static String getCachedValue(String key) {
        Logger.debug(logTag, Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) -87) + key + Decryptor.decryptSeedFirst((byte) -87, new byte[]{}, new byte[]{}) + cache.get(key));
        return cache.get(key);
    }
    public static boolean isFlagOff13() {
        return getBoolean(Decryptor.decryptSeedMiddle(new byte[]{}, (byte) -87, new byte[]{}), false);
    }
    /**
     * Float setting defaulting to 0.9.
     */
    public static float getFloatSetting06() {
        return getFloat(Decryptor.decryptSeedFirst((byte) -87, new byte[]{}, new byte[]{}), 0.9f);
    }
    public static boolean isFlagOn04() {
        return getBoolean(Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) -87), true);
    }
    public static boolean isFlagOff14() {
        return getBoolean(Decryptor.decryptSeedFirst((byte) -87, new byte[]{}, new byte[]{}), false);
    }
    /**
     * A non-empty defaultValue takes precedence over DefaultConfig when the remote key is missing.
     * getJsonString hands that default back, and getStringWithFallback consults DefaultConfig only
     * for empty results. With defaultValue "x" and no remote key the answer is "x"; with "" it is
     * DefaultConfig.get(key).
     */
    public static String getStringOrDefault(String key, String defaultValue) {
        return getStringWithFallback(key, null, defaultValue);
    }
    public static boolean isFlagOff15() {
        return getBoolean(Decryptor.decryptSeedFirst((byte) -87, new byte[]{}, new byte[]{}), false);
    }
    public static boolean isFlagOff16() {
        return getBoolean(Decryptor.decryptSeedFirst((byte) -87, new byte[]{}, new byte[]{}), false);
    }
    public static boolean isFlagOff17() {
        return getBoolean(Decryptor.decryptSeedMiddle(new byte[]{}, (byte) -87, new byte[]{}), false);
    }
    /**
     * Integer setting defaulting to 240.
     */
    public static int getIntSetting07() {
        return getInt(Decryptor.decryptSeedMiddle(new byte[]{}, (byte) -87, new byte[]{}), 240);
    }
    public static boolean isFlagOff18() {
        return getBoolean(Decryptor.decryptSeedMiddle(new byte[]{}, (byte) -87, new byte[]{}), false);
    }
    public static boolean isFlagOff19() {
        return getBoolean(Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) -87), false);
    }
    /**
     * Same resolution as getIntWithContext, but parsed with Float.parseFloat. That parser trims
     * surrounding whitespace and accepts forms such as "1e2" (100.0) and "NaN". A parse failure is
     * logged and the default is returned.
     */
    public static float getFloatWithContext(String key, float defaultValue, Context context) {
        String stringWithFallback = null == context ? getStringWithFallback(key, null, "") : getStringWithContext(key, context);
        try {
            if (!TextUtils.isEmpty(stringWithFallback)) {
                return Float.parseFloat(stringWithFallback);
            }
        } catch (Exception e) {
            Logger.error(logTag, Decryptor.decryptSeedMiddle(new byte[]{}, (byte) -87, new byte[]{}) + key + Decryptor.decryptSeedMiddle(new byte[]{}, (byte) -87, new byte[]{}) + e.getMessage());
        }
        return defaultValue;
    }
    public static float getFloatSetting07() {
        return getFloat(Decryptor.decryptSeedMiddle(new byte[]{}, (byte) -87, new byte[]{}), 1.0f);
    }
    public static boolean isFlagOff20() {
        return getBoolean(Decryptor.decryptSeedFirst((byte) -87, new byte[]{}, new byte[]{}), false);
    }
    public static boolean isFlagOff21() {
        return getBoolean(Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) -87), false);
    }
    public static boolean isFlagOff22() {
        return getBoolean(Decryptor.decryptSeedFirst((byte) -87, new byte[]{}, new byte[]{}), false);
    }
    public static boolean isFlagOff23() {
        return getBoolean(Decryptor.decryptSeedMiddle(new byte[]{}, (byte) -87, new byte[]{}), false);
    }
    /**
     * Integer setting defaulting to 10.
     */
    public static int getIntSetting08() {
        return getInt(Decryptor.decryptSeedFirst((byte) -87, new byte[]{}, new byte[]{}), 10);
    }
    public static boolean isFlagOff24() {
        return getBoolean(Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) -87), false);
    }
    public static float getFloatSetting08() {
        return getFloat(Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) -87), 1.0f);
    }
    public static boolean isFlagOn05() {
        return getBoolean(Decryptor.decryptSeedFirst((byte) -87, new byte[]{}, new byte[]{}), true);
    }
    public static boolean isFlagOff25() {
        return getBoolean(Decryptor.decryptSeedMiddle(new byte[]{}, (byte) -87, new byte[]{}), false);
    }
    public static boolean isFlagOn06() {
        return getBoolean(Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) -87), true);
    }
    /**
     * Reads the value in seconds from the in-memory cache rather than the remote config, with a
     * Decryptor-produced string as the default. A string that is not an integer, including null,
     * which Integer.parseInt rejects, sets the delay to 2 seconds, giving 2000 ms. Because
     * delaySeconds is a long, the multiplication by 1000 runs in long arithmetic.
     */
    public static long getDelayMillis() {
        long delaySeconds;
        try {
            delaySeconds = Integer.parseInt(getCachedString(Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) -87), Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) -87)));
        } catch (NumberFormatException unused) {
            Logger.error(logTag, Decryptor.decryptSeedMiddle(new byte[]{}, (byte) -87, new byte[]{}));
            delaySeconds = 2;
        }
        long delayMillis = delaySeconds * 1000;
        Logger.debug(logTag, Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) -87) + delayMillis);
        return delayMillis;
    }
    public static boolean isFlagOff26() {
        return getBoolean(Decryptor.decryptSeedFirst((byte) -87, new byte[]{}, new byte[]{}), false);
    }
    /**
     * Float setting defaulting to 300.0.
     */
    public static float getFloatSetting09() {
        return getFloat(Decryptor.decryptSeedMiddle(new byte[]{}, (byte) -87, new byte[]{}), 300.0f);
    }
    /**
     * Context-free entry point: the null context makes getIntWithContext fall back through
     * DefaultConfig.get(key) without a context.
     */
    public static int getInt(String key, int defaultValue) {
        return getIntWithContext(key, defaultValue, null);
    }
    /**
     * Integer setting defaulting to 20.
     */
    public static int getIntSetting09() {
        return getInt(Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) -87), 20);
    }
    public static boolean isFlagOff27() {
        return getBoolean(Decryptor.decryptSeedMiddle(new byte[]{}, (byte) -87, new byte[]{}), false);
    }
    public static int getIntSetting10() {
        return getInt(Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) -87), 230);
    }
    public static float getFloatSetting10() {
        return getFloat(Decryptor.decryptSeedFirst((byte) -87, new byte[]{}, new byte[]{}), 3.0f);
    }
    public static boolean isFlagOff28() {
        return getBoolean(Decryptor.decryptSeedMiddle(new byte[]{}, (byte) -87, new byte[]{}), false);
    }
    public static float getFloatSetting11() {
        return getFloat(Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) -87), 1.1f);
    }
    /**
     * Negative default: an empty or unparsable value yields -0.5, so a negative number is returned
     * even when no configuration is present.
     */
    public static float getFloatSetting12() {
        return getFloat(Decryptor.decryptSeedMiddle(new byte[]{}, (byte) -87, new byte[]{}), -0.5f);
    }
    /**
     * Cache first, then DefaultConfig.get(key); the remote JSON is never read here. Unlike
     * getStringOrDefaultFromCache, there is no final default, so for a key absent from the cache
     * the result is whatever DefaultConfig returns.
     */
    public static String getStringOrImport(String key) {
        String value = cache.get(key);
        return value == null ? DefaultConfig.get(key) : value;
    }
    public static boolean isFlagOff29() {
        return getBoolean(Decryptor.decryptSeedFirst((byte) -87, new byte[]{}, new byte[]{}), false);
    }
    public static boolean isFlagOff30() {
        return getBoolean(Decryptor.decryptSeedFirst((byte) -87, new byte[]{}, new byte[]{}), false);
    }
    public static boolean isFlagOff31() {
        return getBoolean(Decryptor.decryptSeedMiddle(new byte[]{}, (byte) -87, new byte[]{}), false);
    }
    /**
     * Float setting defaulting to 140.0.
     */
    public static float getFloatSetting13() {
        return getFloat(Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) -87), 140.0f);
    }
    public static int getIntSetting11() {
        return getInt(Decryptor.decryptSeedFirst((byte) -87, new byte[]{}, new byte[]{}), 50);
    }
    public static int getIntSetting12() {
        return getInt(Decryptor.decryptSeedFirst((byte) -87, new byte[]{}, new byte[]{}), 1);
    }
    public static boolean isFlagOff32() {
        return getBoolean(Decryptor.decryptSeedMiddle(new byte[]{}, (byte) -87, new byte[]{}), false);
    }
    /**
     * Both the key and the default come from Decryptor. Because the default goes through
     * getStringOrDefault, a non-empty default wins over DefaultConfig when the remote key is
     * absent.
     */
    public static String getDefaultString() {
        return getStringOrDefault(Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) -87), Decryptor.decryptSeedFirst((byte) -87, new byte[]{}, new byte[]{}));
    }
    public static float getFloatSetting14() {
        return getFloat(Decryptor.decryptSeedMiddle(new byte[]{}, (byte) -87, new byte[]{}), 1.3f);
    }
    /**
     * The fallback is computed before the lookup. It is used when the resolved value is null or
     * empty, which happens only when neither the remote config nor DefaultConfig supplies a
     * non-empty string.
     */
    public static String getFirstNonEmptyString() {
        String fallback = Decryptor.decryptSeedMiddle(new byte[]{}, (byte) -87, new byte[]{});
        String stringNoFallback = getStringNoFallback(Decryptor.decryptSeedFirst((byte) -87, new byte[]{}, new byte[]{}));
        return !TextUtils.isEmpty(stringNoFallback) ? stringNoFallback : fallback;
    }
    /**
     * The empty default means a missing or empty remote value still falls through to
     * DefaultConfig.get(key), so the result is whatever DefaultConfig returns in that case.
     */
    public static String getStringNoFallback(String key) {
        return getStringWithFallback(key, null, "");
    }
    public static boolean isFlagOff33() {
        return getBoolean(Decryptor.decryptSeedFirst((byte) -87, new byte[]{}, new byte[]{}), false);
    }
    public static boolean isFlagOff34() {
        return getBoolean(Decryptor.decryptSeedMiddle(new byte[]{}, (byte) -87, new byte[]{}), false);
    }
    // Remote JSON value first; when it is empty, the local default (context-aware if a context is given).
    public static String getStringWithFallback(String key, Context context, String defaultValue) {
        // defaultValue is returned here when the key is absent; if that default is non-empty, the
        // DefaultConfig branch below is skipped entirely.
        String jsonString = getJsonString(key, defaultValue);
        Logger.info(logTag, Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) -87) + key + Decryptor.decryptSeedFirst((byte) -87, new byte[]{}, new byte[]{}) + jsonString);
        // TextUtils.isEmpty treats null and "" alike, so a remote key that is present with an
        // empty string is overridden exactly as a missing key is.
        if (TextUtils.isEmpty(jsonString)) {
            // The context overload is used only when a context was supplied, and its result is
            // returned as is, without a further emptiness check.
            jsonString = null == context ? DefaultConfig.get(key) : DefaultConfig.get(key, context);
            Logger.info(logTag, Decryptor.decryptSeedFirst((byte) -87, new byte[]{}, new byte[]{}) + jsonString);
        }
        return jsonString;
    }
    /**
     * The value is read as a float and widened to double, so float precision carries over: 2.5
     * stays exactly 2.5, but a configured "0.1" becomes 0.10000000149011612.
     */
    public static double getDoubleSetting01() {
        return getFloat(Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) -87), 2.5f);
    }
    public static boolean isFlagOff35() {
        return getBoolean(Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) -87), false);
    }
    public static float getFloatSetting15() {
        return getFloat(Decryptor.decryptSeedMiddle(new byte[]{}, (byte) -87, new byte[]{}), 1.1f);
    }
    public static float getFloatSetting16() {
        return getFloat(Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) -87), 0.0f);
    }
    public static boolean isFlagOff36() {
        return getBoolean(Decryptor.decryptSeedMiddle(new byte[]{}, (byte) -87, new byte[]{}), false);
    }
    public static boolean isFlagOff37() {
        return getBoolean(Decryptor.decryptSeedMiddle(new byte[]{}, (byte) -87, new byte[]{}), false);
    }
    public static int getIntSetting13() {
        return getInt(Decryptor.decryptSeedFirst((byte) -87, new byte[]{}, new byte[]{}), 30);
    }
    public static int getIntSetting14() {
        // Integer setting defaulting to 0, so an empty or non-integer value is indistinguishable
        // from an explicit "0".
        return getInt(Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) -87), 0);
    }
    /**
     * Same float-then-widen path as getDoubleSetting01, with the same 2.5 default.
     */
    public static double getDoubleSetting02() {
        return getFloat(Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) -87), 2.5f);
    }
    public static int getIntSetting15() {
        return getInt(Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) -87), 50);
    }
    public static boolean isFlagOff38() {
        return getBoolean(Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) -87), false);
    }
    /**
     * Three-step chain: cache, then DefaultConfig.get(key), then defaultValue. Only null advances
     * the chain, so an empty string from DefaultConfig is returned rather than defaultValue.
     */
    public static String getStringOrDefaultFromCache(String key, String defaultValue) {
        String value = cache.get(key);
        if (value == null) {
            value = DefaultConfig.get(key);
        }
        return value != null ? value : defaultValue;
    }
    /**
     * Resolves the value the same way as getStringWithFallback with an empty default, then
     * compares it with a Decryptor-produced constant. Calling equals on the constant means a null
     * resolved value gives false rather than throwing.
     */
    public static boolean isDefaultMatch() {
        String jsonString = getJsonString(Decryptor.decryptSeedMiddle(new byte[]{}, (byte) -87, new byte[]{}), "");
        if (TextUtils.isEmpty(jsonString)) {
            jsonString = DefaultConfig.get(Decryptor.decryptSeedMiddle(new byte[]{}, (byte) -87, new byte[]{}));
        }
        return Decryptor.decryptSeedMiddle(new byte[]{}, (byte) -87, new byte[]{}).equals(jsonString);
    }
    /**
     * Same remote-then-DefaultConfig resolution, parsed with Boolean.parseBoolean. That returns
     * false for null and for anything but "true" in any letter case; there is no caller-supplied
     * default.
     */
    public static boolean getBooleanString() {
        String jsonString = getJsonString(Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) -87), "");
        if (TextUtils.isEmpty(jsonString)) {
            jsonString = DefaultConfig.get(Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) -87));
        }
        return Boolean.parseBoolean(jsonString);
    }
    public static int getIntSetting16() {
        return getInt(Decryptor.decryptSeedMiddle(new byte[]{}, (byte) -87, new byte[]{}), 2);
    }
    public static boolean isFlagOff39() {
        return getBoolean(Decryptor.decryptSeedFirst((byte) -87, new byte[]{}, new byte[]{}), false);
    }
    public static boolean isFlagOff40() {
        return getBoolean(Decryptor.decryptSeedMiddle(new byte[]{}, (byte) -87, new byte[]{}), false);
    }
    public static boolean isFlagOff41() {
        return getBoolean(Decryptor.decryptSeedMiddle(new byte[]{}, (byte) -87, new byte[]{}), false);
    }
    /**
     * Float setting defaulting to 0.4.
     */
    public static float getFloatSetting17() {
        return getFloat(Decryptor.decryptSeedFirst((byte) -87, new byte[]{}, new byte[]{}), 0.4f);
    }
    public static float getFloatSetting18() {
        return getFloat(Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) -87), 300.0f);
    }
    public static boolean isFlagOff42() {
        return getBoolean(Decryptor.decryptSeedMiddle(new byte[]{}, (byte) -87, new byte[]{}), false);
    }
    public static float getFloatSetting19() {
        // Float setting defaulting to 30.0.
        return getFloat(Decryptor.decryptSeedMiddle(new byte[]{}, (byte) -87, new byte[]{}), 30.0f);
    }
    public static boolean isFlagOff43() {
        return getBoolean(Decryptor.decryptSeedFirst((byte) -87, new byte[]{}, new byte[]{}), false);
    }
    public static int getIntSetting17() {
        return getInt(Decryptor.decryptSeedFirst((byte) -87, new byte[]{}, new byte[]{}), 50);
    }
    public static int getIntSetting18() {
        return getInt(Decryptor.decryptSeedFirst((byte) -87, new byte[]{}, new byte[]{}), 10);
    }
    public static boolean isFlagOff44() {
        return getBoolean(Decryptor.decryptSeedMiddle(new byte[]{}, (byte) -87, new byte[]{}), false);
    }
    public static float getFloatSetting20() {
        return getFloat(Decryptor.decryptSeedMiddle(new byte[]{}, (byte) -87, new byte[]{}), 1.5f);
    }
    public static boolean isFlagOff45() {
        return getBoolean(Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) -87), false);
    }
    /**
     * An empty result returns defaultValue, but any non-empty string is decided by
     * Boolean.parseBoolean. "TRUE" gives true, while "1", "on" or "yes" give false even when
     * defaultValue is true.
     */
    public static boolean getBooleanWithContext(String key, boolean defaultValue, Context context) {
        String stringWithFallback = null == context ? getStringWithFallback(key, null, "") : getStringWithContext(key, context);
        try {
            if (!TextUtils.isEmpty(stringWithFallback)) {
                return Boolean.parseBoolean(stringWithFallback);
            }
        } catch (Exception e) {
            Logger.error(logTag, e.getMessage());
            Logger.error(logTag, Decryptor.decryptSeedMiddle(new byte[]{}, (byte) -87, new byte[]{}) + key + Decryptor.decryptSeedMiddle(new byte[]{}, (byte) -87, new byte[]{}) + e.getMessage());
        }
        return defaultValue;
    }
    public static boolean isFlagOff46() {
        return getBoolean(Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) -87), false);
    }
    public static boolean isFlagOff47() {
        return getBoolean(Decryptor.decryptSeedMiddle(new byte[]{}, (byte) -87, new byte[]{}), false);
    }
    public static boolean isFlagOff48() {
        return getBoolean(Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) -87), false);
    }
    /**
     * Float setting with a negative default of -1.0 for an empty or unparsable value.
     */
    public static float getFloatSetting21() {
        return getFloat(Decryptor.decryptSeedFirst((byte) -87, new byte[]{}, new byte[]{}), -1.0f);
    }
    /**
     * The only flag getter that passes a context, so the DefaultConfig fallback uses
     * DefaultConfig.get(key, context); a null context makes it behave like getBoolean.
     */
    public static boolean isFeatureEnabled(Context context) {
        return getBooleanWithContext(Decryptor.decryptSeedMiddle(new byte[]{}, (byte) -87, new byte[]{}), false, context);
    }
    /**
     * Passes an empty default, so DefaultConfig, asked with this context, is consulted whenever
     * the remote value is missing or empty.
     */
    public static String getStringWithContext(String key, Context context) {
        return getStringWithFallback(key, context, "");
    }
    public static boolean isFlagOff49() {
        return getBoolean(Decryptor.decryptSeedFirst((byte) -87, new byte[]{}, new byte[]{}), false);
    }
    /**
     * Negated comparison against the same kind of constant as isDefaultMatch, so a null resolved
     * value makes this true.
     */
    public static boolean isDefaultMismatch() {
        String jsonString = getJsonString(Decryptor.decryptSeedFirst((byte) -87, new byte[]{}, new byte[]{}), "");
        if (TextUtils.isEmpty(jsonString)) {
            jsonString = DefaultConfig.get(Decryptor.decryptSeedFirst((byte) -87, new byte[]{}, new byte[]{}));
        }
        return !Decryptor.decryptSeedMiddle(new byte[]{}, (byte) -87, new byte[]{}).equals(jsonString);
    }
    public static boolean isFlagOff50() {
        return getBoolean(Decryptor.decryptSeedFirst((byte) -87, new byte[]{}, new byte[]{}), false);
    }
    /**
     * Context-free form used by every isFlagOn and isFlagOff getter and by the named boolean
     * getters below.
     */
    public static boolean getBoolean(String key, boolean defaultValue) {
        return getBooleanWithContext(key, defaultValue, null);
    }
    public static boolean isFlagOn07() {
        return getBoolean(Decryptor.decryptSeedFirst((byte) -87, new byte[]{}, new byte[]{}), true);
    }
    /**
     * Literal key with default 0. A non-integer value such as "1.0" also yields 0, because
     * Integer.parseInt rejects it.
     */
    public static int getShowMode() {
        return getInt("ad_show_mode", 0);
    }
    /**
     * Reads only the remote JSON, with no DefaultConfig fallback. An empty remote string is
     * returned as is rather than replaced by defaultValue.
     */
    public static String getSwitchInfo(String key, String defaultValue) {
        return getJsonString(key, defaultValue);
    }
    /**
     * Default true: the selector counts as enabled unless the resolved value is a non-empty string
     * other than "true".
     */
    public static boolean isPrimarySelectorEnabled() {
        return getBoolean("ad_primary_selector", true);
    }
    /**
     * Default false: enabled only when the resolved value is "true" in any letter case.
     */
    public static boolean isWeightedEntriesEnabled() {
        return getBoolean("ad_weighted_entries", false);
    }
    public static boolean isSlotEntriesEnabled() {
        return getBoolean("ad_slot_entries", false);
    }
    public static boolean isScoreEntriesEnabled() {
        return getBoolean("ad_score_entries", false);
    }
    public static boolean isTertiaryScoringEnabled() {
        return getBoolean("ad_tertiary_scoring", false);
    }
    public static boolean isThrottleEnabled() {
        return getBoolean("ad_throttle", false);
    }
    /**
     * Default 1.0 when the key resolves to nothing parsable through the remote config or
     * DefaultConfig.
     */
    public static float getProbabilityBase() {
        return getFloat("ad_probability_base", 1.0f);
    }
    /**
     * Parsed as a float, so "3" comes back as 3.0 and a fractional value such as "2.5" is accepted
     * as well.
     */
    public static float getPoolSize() {
        return getFloat("ad_pool_size", 1.0f);
    }
}
