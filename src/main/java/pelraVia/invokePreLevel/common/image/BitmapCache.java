/*
 * Keeps one process-wide LRU of bitmaps by string key, created on the first getInstance call. Each
 * entry counts its byte size in KB, and the oldest entries are evicted once the total passes the
 * budget.
 */
package pelraVia.invokePreLevel.common.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.LruCache;

/**
 * 内存中的图片缓存(LRU,按KB计,最多占用可用内存的八分之一)
 */
public final class BitmapCache {

    private static BitmapCache instance;
    private final LruCache<String, Bitmap> cache;

    private BitmapCache() {
        // Example: a 256 MB max heap gives 262144 KB / 8 = 32768 KB of budget.
        cache = new LruCache<String, Bitmap>((int) (Runtime.getRuntime().maxMemory() / 1024 / 8)) {
            @Override
            protected int sizeOf(String key, Bitmap value) {
                // Integer division: a bitmap under 1024 bytes counts as 0 KB.
                return value.getByteCount() / 1024;
            }
        };
    }

    /**
     * synchronized so that threads racing on first use still get a single instance.
     */
    public static synchronized BitmapCache getInstance(Context context) {
        if (instance == null) {
            instance = new BitmapCache();
        }
        return instance;
    }

    public Bitmap get(String key) {
        return cache.get(key);
    }

    public void put(String key, Bitmap bitmap) {
        cache.put(key, bitmap);
    }
}
