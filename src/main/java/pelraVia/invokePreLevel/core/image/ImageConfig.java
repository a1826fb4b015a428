/*
 * Holds the image pipeline settings as mutable public fields with defaults. ImageLoader reads one
 * shared instance, and ImageFetcher also uses one. Timeouts are in milliseconds, and sizes are in
 * pixels, kilobytes or bytes as noted on each field.
 */
package pelraVia.invokePreLevel.core.image;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;

import app.res.Decryptor;

@SuppressLint("NamingConventionWarning")
public final class ImageConfig {
    public int connectTimeout = 5000;

    public Bitmap placeholder;

    public ImageLoadListener loadListener;

    public int reqWidth = 300;

    public int reqHeight = 290;

    public boolean autoRecycle = false;

    public boolean loadEnabled = true;

    public final boolean cacheEnabled = true;

    public int memoryCacheSize;

    public String cacheDirectory = Decryptor.decryptSeedMiddle(new byte[]{}, (byte) -104, new byte[]{});

    public boolean diskCacheEnabled = true;

    /**
     * 10 MiB, or 10485760 bytes.
     */
    public int diskCacheSize = 1024*1024*10;

    public static final int MAX_SIZE = Integer.MAX_VALUE;

    public ImageConfig() {
        // Heap limit in kilobytes; an eighth goes to the memory cache, so 256 MB yields 32768 KB.
        int maxMemory = (int) (Runtime.getRuntime().maxMemory() / 1024) ;
        memoryCacheSize = maxMemory / 8;
    }
}
