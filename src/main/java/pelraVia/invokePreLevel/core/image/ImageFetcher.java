/*
 * Resolves a URL or local path to raw image bytes. When the disk cache is enabled, it is checked
 * first, keyed by ImageDiskCache.digestHex of the URL. A miss either downloads over
 * HttpURLConnection or reads a local file. Freshly obtained data is decoded at the requested size
 * and stored back under the same key, so later lookups hit. Failures are reported to
 * config.loadListener and yield null. The disk cache is built once in the constructor from the
 * config's directory and size.
 */
package pelraVia.invokePreLevel.core.image;

import android.content.Context;
import android.graphics.Bitmap;

import app.res.Decryptor;

import pelraVia.invokePreLevel.device.FileUtils;
import pelraVia.invokePreLevel.device.log.Logger;
import pelraVia.invokePreLevel.device.StringUtils;
import pelraVia.invokePreLevel.base.cache.ImageDiskCache;
import pelraVia.invokePreLevel.core.image.util.BitmapDecoder;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Locale;

public class ImageFetcher implements ImageSource {

    private ImageDiskCache diskCache;
    private ImageConfig config;

    public ImageFetcher(ImageConfig config, Context ctx) {
        this.config = config;
        diskCache = new ImageDiskCache(config.cacheDirectory, config.diskCacheSize, ctx);
    }

    @Override
    public Bitmap getDiskBitmap(String url) {
        // Uses the same digest key as storeBitmap, so it sees only entries written through this
        // fetcher or an equally keyed cache.
        return diskCache.getBitmap(ImageDiskCache.digestHex(url));
    }

    @Override
    public byte[] fetchBytes(String url) {
        // An empty or null URL short-circuits to null without touching the cache.
        if (true == StringUtils.isEmpty(url)) {
            return null;
        }
        byte[] data = null;
        if (true == config.diskCacheEnabled) {
            data = diskCache.getBytes(ImageDiskCache.digestHex(url));
            if (null != data) {
                logInfo(url + Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) 121));
            }
        }

        if (null != data) {
            return data;
        }

        // Inputs whose trimmed, lowercased form starts with the decoded prefix go to the network;
        // everything else is opened as a file path.
        if (true == url.trim().toLowerCase(Locale.getDefault()).startsWith(Decryptor.decryptSeedFirst((byte) 121, new byte[]{}, new byte[]{}))) {
            return downloadUrl(url);
        }
        else {
            return readFile(url);
        }
    }

    private byte[] downloadUrl(String url) {
        HttpURLConnection conn = null;
        byte[] data = null;
        try {
            URL urlObj = new URL(url);
            conn = (HttpURLConnection) urlObj.openConnection();
            conn.setConnectTimeout(config.connectTimeout);
            // The read timeout is twice the connect timeout; with the default of 5000 ms, that is
            // 10000 ms.
            conn.setReadTimeout(config.connectTimeout * 2);
            conn.setRequestMethod(Decryptor.decryptSeedFirst((byte) 121, new byte[]{}, new byte[]{}));
            conn.setDoInput(true);
            conn.connect();

            data = FileUtils.readBytes(conn.getInputStream());
            // Stores the data before it is returned, so the next fetchBytes for this URL is served
            // from disk.
            storeBitmap(url, data);
            logInfo(url + Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) 121));
        } catch (Exception e) {
            // Any failure leaves data null, which the caller receives as the result.
            reportError(url, e);
        } finally {
            if (null != conn) {
                conn.disconnect();
            }
        }
        return data;
    }

    private byte[] readFile(String path) {
        FileInputStream is = null;
        byte[] data = null;
        try {
            is = new FileInputStream(path);
            data = FileUtils.readBytes(is);
            storeBitmap(path, data);
            logInfo(path + Decryptor.decryptSeedFirst((byte) 121, new byte[]{}, new byte[]{}));
        } catch (FileNotFoundException e) {
            // Only a missing file is caught here; the stream is still closed in finally.
            reportError(path, e);
        } finally {
            FileUtils.closeQuietly(is);
        }
        return data;
    }

    private void storeBitmap(String url, byte[] data) {
        if (true == config.diskCacheEnabled) {
            // The cache holds a decoded, size-limited bitmap keyed by the URL digest, not the
            // original bytes.
            Bitmap bitmap = BitmapDecoder.decode(data, 0, data.length, config.reqWidth, config.reqHeight);
            diskCache.put(ImageDiskCache.digestHex(url), bitmap);
        }
    }

    private void reportError(String url, Exception e) {
        // Without a registered listener, the error is not reported anywhere.
        if (null != config.loadListener) {
            config.loadListener.onLoadFailed(url, e.getMessage());
        }
    }

    private void logInfo(String info) {
        Logger.logInfo(info);
    }
}
