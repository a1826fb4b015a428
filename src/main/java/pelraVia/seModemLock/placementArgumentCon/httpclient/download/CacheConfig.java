/*
 * Holds the fixed settings for a download cache: an application context, the executor that runs
 * work, whether the caller supplied that executor, and the target directory. Instances come only
 * from CacheConfigBuilder, whose build step fills in defaults before passing itself to the
 * package-private constructor. The static resolveCacheDir chooses the directory when none was set.
 */
package pelraVia.seModemLock.placementArgumentCon.httpclient.download;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Environment;

import app.res.Decryptor;

import java.io.File;
import java.util.concurrent.Executor;

public class CacheConfig {

    private static final String TAG;

    static {
        TAG = "";
    }

    static String getTag() {
        return CacheConfig.TAG;
    }

    private final Context context;
    private final Executor executor;
    /**
     * True only when the builder received an executor through setExecutor rather than creating its
     * own pool.
     */
    private final boolean customExecutor;
    private final File cacheDir;

    private static boolean hasStoragePermission(Context context) {
        // Returns true only when the permission named by the decoded string is granted to this
        // process or its caller.
        int perm = context.checkCallingOrSelfPermission(Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) -32));
        return perm == PackageManager.PERMISSION_GRANTED;
    }

    public static File resolveCacheDir(Context context, String subPath) {

        File appCacheDir = null;
        if (Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) -32).equals(Environment.getExternalStorageState())) {
            if (hasStoragePermission(context)) {
                appCacheDir = new File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), subPath);
            }
        }

        // Falls back to the internal cache directory when the storage state does not match, the
        // permission is missing, or the subdirectory neither exists nor can be created; mkdirs
        // runs only if exists is false.
        if (appCacheDir == null || ((!appCacheDir.exists()) && (!appCacheDir.mkdirs()))) {
            return context.getCacheDir();
        }

        return appCacheDir;
    }

    public boolean isCustomExecutor() {
        return customExecutor;
    }

    public File getCacheDir() {
        return cacheDir;
    }

    public Context getContext() {
        return context;
    }

    public Executor getExecutor() {
        return this.executor;
    }

    CacheConfig(CacheConfigBuilder builder) {
        this.context = builder.context;
        this.executor = builder.executor;
        this.customExecutor = builder.customExecutor;
        this.cacheDir = builder.cacheDir;
    }
}
