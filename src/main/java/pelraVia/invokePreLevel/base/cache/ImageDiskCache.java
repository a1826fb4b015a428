/*
 * Stores bitmaps as compressed files in one directory and indexes them in an access-ordered map
 * from key to file path, so the first entry in iteration is always the least recently used. Every
 * public read or write locks on that map. A lookup that misses the map but finds the matching file
 * on disk registers it through addEntry, so files already in the directory are picked up lazily.
 * File names join a prefix derived from the static appContext with the URL-encoded key, so a
 * constructor must run before names depend on the package. Each successful put can evict up to
 * four of the oldest files.
 */
package pelraVia.invokePreLevel.base.cache;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.text.TextUtils;

import app.res.Decryptor;

import pelraVia.invokePreLevel.device.FileUtils;
import pelraVia.invokePreLevel.common.utils.LogUtils;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

/**
 * 图片磁盘缓存
 */
@SuppressLint("NamingConventionWarning")
public final class ImageDiskCache {

    /**
     * Starting capacity of the access-ordered map; the map grows beyond this as entries are added.
     */
    private static final int INITIAL_CAPACITY = 32;

    /**
     * 最多一次性清除4条缓存
     */
    private static final int MAX_EVICT_COUNT = 4;

    private static final float LOAD_FACTOR = 0.75F;

    /**
     * Buffer size, in bytes, of the stream that compressed bitmaps are written through.
     */
    private static final int BUFFER_SIZE = 8192;

    /**
     * Mixed with the package digest in buildKeyPrefix to form the file-name prefix shared by every
     * cache file.
     */
    private static final String keyPrefix = Decryptor.decryptSeedFirst((byte) 219, new byte[] {},
            new byte[] {});

    private static final String LOG_TAG = Decryptor.decryptWithKey(new byte[] {}, new byte[] {}, (byte) 219);

    /**
     * Shared by all instances and overwritten by each constructor, so static buildFilePath uses
     * the most recently supplied context; while it is null, every call gets a fresh random prefix
     * and the names differ from call to call.
     */
    static Context appContext;

    /**
     * 最大文件个数限制为8K个，如果超过该数量，则立即清理缓存
     **/
    private final int maxEntryCount = 8192;

    /**
     * Directory that buildFilePath places every file of this instance in.
     */
    private final File cacheDir;

    private static final FilenameFilter CACHE_FILE_FILTER = new CacheFileFilter();

    /**
     * Key to absolute file path, access-ordered, so a get or put moves the key to the end; it also
     * serves as the lock object for every public method.
     */
    private final Map<String, String> lruEntries;

    /**
     * Format and quality apply only to bitmaps written after setCompressOptions changes them.
     */
    private Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.PNG;

    private int compressQuality = 70;

    /** 缓存的最大成都不能超过该范围 **/
    private final long maxCacheSize;

    /**
     * 实例化缓存(最大文件个数限制为8K个)
     */
    public ImageDiskCache(final String uniqueName, final Context appContext) {
        // Default size limit is 16 * 1024 * 1024 = 16,777,216 bytes.
        this(uniqueName, 16 * 1024 * 1024L, appContext);
    }

    /**
     * 删除全部文件
     */
    private static void deleteAllFiles(final File directory) {
        // Deletes only the entries the filter accepts; anything else in the directory stays.
        final File[] files = directory.listFiles(CACHE_FILE_FILTER);
        // listFiles returns null when the directory does not exist
        if (null == files) {
            return;
        }
        for (int i = 0; i < files.length; i++) {
            files[i].delete();
        }
    }

    /**
     * With a context, the prefix is the hex digest of prefix plus the package digest, followed by
     * a fixed suffix; with no context, or if the digest is empty, the first five characters of a
     * random UUID are used instead.
     */
    static String buildKeyPrefix(final Context context, final String prefix) {
        if (null == context) {
            LogUtils.logError(LOG_TAG,
                    Decryptor.decryptSeedFirst((byte) 219, new byte[] {}, new byte[] {}));
            return UUID.randomUUID().toString().substring(0, 5);
        } else {
            String cachePrefix = digestHex(prefix + packageHash(context));
            return (TextUtils.isEmpty(cachePrefix)
                    ? UUID.randomUUID().toString().substring(0, 5) : cachePrefix) + Decryptor.decryptWithKey(new byte[] {}, new byte[] {}, (byte) 219);
        }
    }

    /**
     * Returns the digest as lowercase hex, two characters per byte; any exception, including a
     * null text, yields an empty string.
     */
    public static String digestHex(String text) {
        try {
            MessageDigest messageDigest = MessageDigest.getInstance(Decryptor.decryptSeedFirst((byte) 219, new byte[] {}, new byte[] {}));
            messageDigest.update(text.getBytes());
            byte[] messageDigestBytes = messageDigest.digest();
            StringBuilder bufferBuilder = new StringBuilder();
            for (final byte current : messageDigestBytes) {
                // Masking with 0xFF makes the byte non-negative, so -5 becomes 0xFB and prints
                // "fb" rather than a sign-extended value.
                final String hexString = Integer.toHexString(0xFF & current);
                // Pads single-digit values, so a byte of 10 gives "0a" and every byte contributes
                // exactly two characters.
                if (1 == hexString.length()) {
                    bufferBuilder.append('0');
                }
                bufferBuilder.append(hexString);
            }
            return bufferBuilder.toString();
        } catch (Exception exception) {
            LogUtils.logError(LOG_TAG, exception.getMessage());
        }
        return "";
    }

    /**
     * Returns true for a known key or for a file already on disk under the derived name; the
     * latter is added to the map and the size total without triggering eviction.
     */
    public boolean containsKey(final String key) {
        synchronized (lruEntries) {
            // Contains?
            if (true == lruEntries.containsKey(key)) {
                return true;
            }
            final String filePath = buildFilePath(cacheDir, key);
            if (true == new File(filePath).exists()) {
                addEntry(key, filePath);
                return true;
            }
            return false;
        }
    }

    public String buildFilePath(final String key) {
        return buildFilePath(cacheDir, key);
    }

    /**
     * Reads the whole file into memory; a map hit reads the stored path directly, a miss falls
     * back to the derived path and registers it if present.
     */
    public byte[] getBytes(final String key) {
        byte[] bytes = null;
        synchronized (lruEntries) {
            // Check if key exists in cache
            String existingFile = lruEntries.get(key);
            FileInputStream fis = null;
            if (null != existingFile) {
                try {
                    fis = new FileInputStream(existingFile);
                } catch (FileNotFoundException e) {
                    // DO NOTHING
                }
                bytes = FileUtils.readBytes(fis);
            } else {
                final String filePath = buildFilePath(cacheDir, key);
                if (true == new File(filePath).exists()) {
                    addEntry(key, filePath);
                    try {
                        fis = new FileInputStream(filePath);
                    } catch (FileNotFoundException e) {
                        // DO NOTHING
                    }
                    bytes = FileUtils.readBytes(fis);
                }
            }
            // Runs for both branches; fis is still null when neither branch opened a stream.
            FileUtils.closeQuietly(fis);
        }
        return bytes;
    }

    /**
     * A key that is already mapped is left as is, so its existing file is not replaced by the new
     * image.
     */
    public void put(final String key, final Bitmap image) {
        synchronized (lruEntries) {
            // Check if key exists in cache
            final String existingFile = lruEntries.get(key);
            if (null == existingFile) {
                try {
                    final String filePath = buildFilePath(cacheDir, key);
                    // writeBitmap returns false for a null bitmap or a failed compress, in which
                    // case the file at that path is deleted and nothing is registered.
                    final boolean saved = writeBitmap(image, filePath);
                    if (true == saved) {
                        addEntry(key, filePath);
                        evictIfNeeded();
                    } else {
                        new File(filePath).delete();
                    }
                } catch (IOException e) {
                    // DO NOTHING
                }
            }
        }
    }

    /**
     * Must run with the map lock held; put is its only caller. Example: with a 16 MiB limit, a
     * total of 17 MiB and 300 KB oldest files, the loop deletes four files and stops there, even
     * though the total is still over the limit.
     */
    private void evictIfNeeded() {
        int curCacheSize = totalSize;
        int numDeletedFile = 0;
        while (numDeletedFile < MAX_EVICT_COUNT && (entryCount > maxEntryCount || curCacheSize > maxCacheSize)) {
            // In access order the first entry is the least recently used one.
            final Map.Entry<String, String> earliestEntry = lruEntries.entrySet().iterator().next();
            final File eliminatedFile = new File(earliestEntry.getValue());
            // The length is read before the delete, because a deleted file reports length 0.
            final long fileSize = eliminatedFile.length();
            lruEntries.remove(earliestEntry.getKey());
            eliminatedFile.delete();
            entryCount = lruEntries.size();
            curCacheSize -= fileSize;
            totalSize = curCacheSize;
            ++numDeletedFile;
        }
    }

    /**
     * Running totals updated by addEntry, evictIfNeeded and clear; totalSize adds each file's
     * length as it was when the file was registered.
     */
    private int entryCount = 0;
    private int totalSize = 0;

    /**
     * Every caller checks first that the key is not in the map, so each file's length is added
     * only once.
     */
    private void addEntry(final String key, final String path) {
        lruEntries.put(key, path);
        entryCount = lruEntries.size();
        final File toAddFile = new File(path);
        totalSize = (int) (totalSize + toAddFile.length());
    }

    /**
     * Deletes the filtered files in cacheDir and resets the map and both totals together under the
     * lock.
     */
    public void clear() {
        synchronized (lruEntries) {
            deleteAllFiles(cacheDir);
            lruEntries.clear();
            entryCount = 0;
            totalSize = 0;
        }
    }

    /**
     * Not synchronized; the new values take effect on the next writeBitmap.
     */
    public void setCompressOptions(final Bitmap.CompressFormat format, final int quality) {
        compressFormat = format;
        compressQuality = quality;
    }

    /**
     * A map hit moves the key to the most recent position; decodeFile returns null when the file
     * cannot be decoded.
     */
    public Bitmap getBitmap(final String key) {
        synchronized (lruEntries) {
            // Check if key exists in cache
            final String existingFile = lruEntries.get(key);
            if (null != existingFile) {
                return BitmapFactory.decodeFile(existingFile);
            } else {
                final String filePath = buildFilePath(cacheDir, key);
                if (true == new File(filePath).exists()) {
                    addEntry(key, filePath);
                    return BitmapFactory.decodeFile(filePath);
                }
                return null;
            }
        }
    }

    /**
     * 图片磁盘缓存构造函数
     */
    public ImageDiskCache(final String imageDiskCacheDirName, final long max, final Context appContext) {
        // The third argument, true, selects access order rather than insertion order, which is
        // what makes the first entry the eviction candidate.
        lruEntries = Collections.synchronizedMap(new LinkedHashMap<String, String>(INITIAL_CAPACITY, LOAD_FACTOR, true));
        cacheDir = FileUtils.getExternalDir(imageDiskCacheDirName);
        maxCacheSize = max;
        ImageDiskCache.appContext = appContext;
    }

    /**
     * Works on the directory from getDiskCacheDir, not on any instance's cacheDir, and leaves
     * every instance's map and totals untouched.
     */
    public static void clearDirectory(final Context context, final String directoryName) {
        deleteAllFiles(getDiskCacheDir(context, directoryName));
    }

    /**
     * Compresses the bitmap into the given file.
     */
    private boolean writeBitmap(final Bitmap bitmap, final String filePath) throws IOException,
            FileNotFoundException {
        if (null == bitmap) {
            return false;
        }

        BufferedOutputStream os = null;
        try {
            os = new BufferedOutputStream(new FileOutputStream(filePath), BUFFER_SIZE);
            // The stream is closed in finally whatever compress returns; the return value tells
            // put whether to keep or delete the file.
            return bitmap.compress(compressFormat, compressQuality, os);
        } finally {
            FileUtils.closeQuietly(os);
        }
    }

    /**
     * 文件名的生成规则为: (keyPrefix相关的前缀 + URL编码后的链接)
     *
     * @return 缓存文件的完整路径，编码失败时返回null
     */
    public static String buildFilePath(final File dir, final String imgUrl) {
        // Returns the directory path, a separator, the context-based prefix and the URL-encoded
        // key with a fixed substring removed; returns null if the encoding is rejected.
        try {
            return dir.getAbsolutePath() + File.separator
                    + buildKeyPrefix(appContext, keyPrefix)
                    + URLEncoder.encode(imgUrl.replace(Decryptor.decryptSeedFirst((byte) 219, new byte[] {}, new byte[] {}), "")
                            , Decryptor.decryptSeedMiddle(new byte[] {}, (byte) 219, new byte[] {}));
        } catch (UnsupportedEncodingException e) {
            // DO NOTHING
        }
        return null;
    }

    private static boolean isExternalRemovable() {
        return Environment.isExternalStorageRemovable();
    }

    /**
     * Returns a usable cache directory (external if available, internal otherwise).
     */
    public static File getDiskCacheDir(final Context context, final String uniqueName) {
        String cachePath;
        // Uses the external cache directory when the storage state matches the expected value or
        // external storage is not removable, and the internal cache directory otherwise.
        if (Decryptor.decryptSeedFirst((byte) 219, new byte[] {}, new byte[] {})
                .equals(Environment.getExternalStorageState()) || !isExternalRemovable()) {
            cachePath = getExternalCacheDirectory(context).getPath();
        } else {
            cachePath = context.getCacheDir().getPath();
        }

        // Only builds the path; the directory is not created here.
        return new File(cachePath + File.separator + uniqueName);
    }

    private static File getExternalCacheDirectory(final Context context) {
        return context.getExternalCacheDir();
    }

    /**
     * Hex digest of the package name; any exception, such as a null context, yields an empty
     * string.
     */
    public static String packageHash(final Context context) {
        try {
            return digestHex(context.getPackageName());
        } catch (Exception exception) {
            LogUtils.logError(LOG_TAG, exception.getMessage());
        }
        return "";
    }
}
