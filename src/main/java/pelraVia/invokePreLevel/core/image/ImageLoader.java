/*
 * Shows images for a URL or path on views, answering from an in-memory LRU cache when it can and
 * otherwise starting a BitmapLoadTask that is given this loader. The package-private methods
 * supply the steps of a load: decoding from the disk cache or fetched bytes, caching, setting the
 * bitmap and notifying the listener. Each view has at most one pending task, so a newer request
 * cancels the older one.
 */
package pelraVia.invokePreLevel.core.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.util.LruCache;
import android.view.View;
import android.widget.ImageView;

import pelraVia.invokePreLevel.core.image.util.BitmapDecoder;
import pelraVia.invokePreLevel.device.log.Logger;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * 把URL或本地路径的图片异步加载到View上：先查内存缓存，再由BitmapLoadTask经ImageSource读取
 */
public class ImageLoader {

    /**
     * Static, so every loader shares it, and each constructor call replaces it.
     */
    static ImageConfig config;

    private final ImageSource source;
    private final LruCache<String, Bitmap> memoryCache;
    /**
     * Weak keys let views be collected without an explicit removal.
     */
    private final Map<View, BitmapLoadTask> pending = Collections.synchronizedMap(new WeakHashMap<View, BitmapLoadTask>());
    final Collection<BitmapLoadTask> tasks = Collections.synchronizedSet(new HashSet<BitmapLoadTask>());

    public ImageLoader(ImageConfig imageConfig, Context context) {
        config = imageConfig;
        source = new ImageFetcher(imageConfig, context);
        memoryCache = new LruCache<String, Bitmap>(imageConfig.memoryCacheSize) {
            @Override
            protected int sizeOf(String key, Bitmap value) {
                // Sizes are counted in kilobytes, so memoryCacheSize is in KB too; for example, a
                // 40,000-byte bitmap counts as 39.
                return value.getByteCount() / 1024;
            }
        };
    }

    public void displayImage(View view, String url) {
        Bitmap cached = memoryCache.get(url);
        if (cached != null) {
            // The tag is set only on a cache hit; the miss path leaves it unchanged.
            view.setTag(url);
            setBitmap(view, cached);
            notifyLoadCompleted(view, url);
            return;
        }
        if (config.placeholder != null) {
            setBitmap(view, config.placeholder);
        }
        if (config.loadListener != null) {
            config.loadListener.onLoadingStarted(view);
        }
        BitmapLoadTask task = new BitmapLoadTask(this, view, url);
        // put returns the task this view was still waiting on, which must be cancelled so an older
        // result cannot overwrite the newer one.
        BitmapLoadTask previous = pending.put(view, task);
        if (previous != null) {
            previous.cancel(true);
            tasks.remove(previous);
        }
        tasks.add(task);
        task.execute();
    }

    void putBitmapCache(String url, Bitmap bitmap) {
        if (config.cacheEnabled) {
            memoryCache.put(url, bitmap);
        }
    }

    void cancelPending(View view) {
        // This only drops the mapping and does not cancel the task.
        pending.remove(view);
    }

    void logInfo(String info) {
        Logger.logInfo(info);
    }

    void setBitmap(View view, Bitmap bitmap) {
        if (view instanceof ImageView) {
            ((ImageView) view).setImageBitmap(bitmap);
        } else {
            // A view that is not an ImageView gets the bitmap as its background.
            view.setBackground(new BitmapDrawable(view.getResources(), bitmap));
        }
    }

    void notifyLoadCompleted(View view, String url) {
        if (config.loadListener != null) {
            config.loadListener.onLoadCompleted(view);
        }
    }

    Bitmap decodeBitmap(String url, int width, int height) {
        if (config.diskCacheEnabled) {
            Bitmap bitmap = source.getDiskBitmap(url);
            if (bitmap != null) {
                return bitmap;
            }
        }
        // Null means nothing could be read, and the caller receives null instead of a decode
        // attempt.
        byte[] data = source.fetchBytes(url);
        if (data == null) {
            return null;
        }
        return BitmapDecoder.decode(data, 0, data.length, width, height);
    }
}
