/*
 * Keeps named, process-wide LRU caches whose values can carry an expiry time. getOrCreate looks
 * names up in one static map shared by every caller, so the same name always returns the same
 * instance. put wraps each value in a CacheEntry holding an absolute expiry in milliseconds, or -1
 * for none. Expiry is checked only when get reads the key, and get drops a stale entry at that
 * point. LruCache is built without a sizeOf override, so maxSize counts entries, not bytes: the
 * default allows 1,048,576 entries.
 */
package pelraVia.seModemLock.placementArgumentCon.w9hst;

import androidx.annotation.NonNull;
import androidx.collection.LruCache;

import app.res.Decryptor;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 缓存
 */
public final class Cache implements TimeUnits {

    /**
     * 默认单个缓存大小
     */
    private static final int DEFAULT_MAX_SIZE = 1024 * 1024;

    /**
     * 全局的缓存实例集合
     */
    private static final Map<String, Cache> instances = new ConcurrentHashMap<>();

    /**
     * Backing store. It evicts the least recently used entry once the entry count passes maxSize.
     */
    private final LruCache<String, CacheEntry> cache;
    private final String name;

    private Cache(String name, LruCache<String, CacheEntry> cache) {
        this.name = name;
        this.cache = cache;
    }

    /**
     * The size becomes the name, so create(100) and getOrCreate("100", 5) return one shared
     * instance. A later call never changes the maxSize of an instance that already exists.
     */
    public static Cache create(int maxSize) {
        return Cache.getOrCreate(String.valueOf(maxSize), maxSize);
    }

    public static Cache createDefault() {
        return Cache.create(DEFAULT_MAX_SIZE);
    }

    /**
     * The first lookup avoids the lock when the name already exists. The second lookup inside the
     * lock stops two threads from both building and registering a cache for the same name.
     */
    public static Cache getOrCreate(String name, int maxSize) {
        Cache cache = instances.get(name);
        if (cache == null) {
            synchronized (Cache.class) {
                cache = instances.get(name);
                if (cache == null) {
                    LruCache<String, CacheEntry> entryLruCache = new LruCache<>(maxSize);
                    cache = new Cache(name, entryLruCache);
                    instances.put(name, cache);
                }
            }
        }
        return cache;
    }

    /**
     * Counts stored entries, including expired ones that no get has removed yet.
     */
    public int size() {
        return cache.size();
    }

    // region extends for default sec

    public void put(@NonNull String key, Object value) {
        // A lifetime of -1 stores the value with no expiry.
        put(key, value, -1);
    }

    // endregion

    public void clearAll() {
        cache.evictAll();
    }

    /**
     * 删除缓存并返回已经记录的值。
     *
     * @param key 键
     */
    public Object remove(@NonNull String key) {
        // Returns the stored value even if it has already expired.
        CacheEntry entry = cache.remove(key);
        return entry == null ? null : entry.value;
    }

    @Override
    public String toString() {
        return this.name + Decryptor.decryptSeedMiddle(new byte[]{}, (byte) 102, new byte[]{}) + Integer.toHexString(hashCode());
    }

    public <T> T get(@NonNull String key) {
        return get(key, null);
    }

    public void put(@NonNull String key, Object value, int secondsLifeTime) {
        // A null value is ignored, so an existing entry under this key stays in place.
        if (value == null) return;
        // For example, 30 seconds at time T gives T + 30000. The 1000L makes the product long, so
        // large second counts do not overflow int.
        long expires = secondsLifeTime < 0 ? -1 : System.currentTimeMillis() + secondsLifeTime * 1000L;
        CacheEntry entry = new CacheEntry(expires, value);
        cache.put(key, entry);
    }

    @SuppressWarnings("unchecked")
    public <T> T get(@NonNull String key, T defVal) {
        CacheEntry entry = cache.get(key);
        if (entry == null) return defVal;
        // The comparison is strict, so an entry is still returned at its exact expiry millisecond.
        if (entry.expiresAt != -1 && entry.expiresAt < System.currentTimeMillis()) {
            cache.remove(key);
            return defVal;
        }
        // The cast is unchecked: a wrong T only fails with ClassCastException where the caller
        // uses the result.
        return (T) entry.value;
    }

}
