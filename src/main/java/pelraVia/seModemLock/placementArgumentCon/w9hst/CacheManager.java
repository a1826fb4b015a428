/*
 * Static front for Cache. Each operation has two overloads: one acts on a given Cache, and one
 * acts on a default cache resolved on every call. When no default has been set,
 * Cache.createDefault supplies it. That method returns the same registered instance each time, so
 * entries persist between calls even without setDefaultCache.
 */
package pelraVia.seModemLock.placementArgumentCon.w9hst;

import androidx.annotation.NonNull;

/**
 * 缓存管理，缓存的统一入口，使用{@link #put(String, Object, int, Cache) put}、
 * {@link #get(String, Object, Cache) get}访问{@link Cache}，
 * 可通过{@link #clearAll(Cache) clearAll}清空缓存。
 */
public final class CacheManager {

    /**
     * Null until setDefaultCache is called. Setting it back to null restores the shared
     * default-size cache.
     */
    private static Cache defaultCache;

    public static void setDefaultCache(Cache defaultCache) {
        CacheManager.defaultCache = defaultCache;
    }

	 /*==============use default cache=======================*/

    private static Cache getDefaultCache() {
        // The fallback is looked up in Cache's registry, not newly built, so repeated calls share
        // its entries.
        return defaultCache == null ? Cache.createDefault() : defaultCache;
    }

    // region method

    public static <T> T get(@NonNull String key) {
        // get(String, Cache) is more specific than get(String, T), so this reads from the default
        // cache rather than returning it as a default value. Likewise, any caller that passes a
        // Cache as defVal lands in the Cache overload.
        return get(key, getDefaultCache());
    }

    public static <T> T get(@NonNull String key, T defVal) {
        return get(key, defVal, getDefaultCache());
    }

    public static void put(@NonNull String key, Object value) {
        put(key, value, getDefaultCache());
    }

    /**
     * A secondLifeTime below zero means no expiry, and 0 expires almost at once.
     */
    public static void put(@NonNull String key, Object value, int secondLifeTime) {
        put(key, value, secondLifeTime, getDefaultCache());
    }

    public static int size() {
        return size(getDefaultCache());
    }

    public static void clearAll() {
        clearAll(getDefaultCache());
    }

    /**
     * Returns the removed value, or null when the key was absent.
     */
    public static Object remove(@NonNull String key) {
        return remove(key, getDefaultCache());
    }

    // endregion

	/*==============use appointed cache=======================*/
    public static <T> T get(@NonNull String key, @NonNull Cache cache) {
        return cache.get(key);
    }

    public static <T> T get(@NonNull String key, T defVal, @NonNull Cache cache) {
        return cache.get(key, defVal);
    }

    public static void put(@NonNull String key, Object value, @NonNull Cache cache) {
        cache.put(key, value);
    }

    /**
     * Every overload that takes a Cache forwards to it unchanged, so the Cache rules on null
     * values and expiry apply.
     */
    public static void put(@NonNull String key, Object value, int secondLifeTime, @NonNull Cache cache) {
        cache.put(key, value, secondLifeTime);
    }

    public static int size(@NonNull Cache cache) {
        return cache.size();
    }

    public static void clearAll(@NonNull Cache cache) {
        cache.clearAll();
    }

    public static Object remove(@NonNull String key, @NonNull Cache cache) {
        return cache.remove(key);
    }

}
