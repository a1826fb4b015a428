/*
 * Collects download settings and turns them into a CacheConfig. Callers may set pool sizes, a
 * directory or an executor in any order and then call build. build creates a thread pool from the
 * core and max sizes when no executor was given, and resolves a cache directory when none was set.
 * The pool sizes are read only when that pool is created, so they have no effect once an executor
 * is supplied.
 */
package pelraVia.seModemLock.placementArgumentCon.httpclient.download;

import android.content.Context;

import app.res.Decryptor;

import app.core.util.log.DeviceLogger;
import pelraVia.seModemLock.placementArgumentCon.httpclient.task.ExecutorFactory;

import java.io.File;
import java.util.concurrent.Executor;

public class CacheConfigBuilder {

    public static final int DEFAULT_CORE_POOL_SIZE = 3;
    public static final int DEFAULT_MAX_POOL_SIZE = 4;

    Context context;
    Executor executor;
    File cacheDir;

    boolean customExecutor;

    private int corePoolSize = DEFAULT_CORE_POOL_SIZE;
    private int maxPoolSize = DEFAULT_MAX_POOL_SIZE;

    public CacheConfigBuilder(Context context) {
        // Keeps the application-wide context rather than the one passed in.
        this.context = context.getApplicationContext();
    }

    private void initDefaults() {

        // customExecutor is set only here, when an executor is already present; otherwise a new
        // pool is built from the current sizes.
        if (executor == null) {
            executor = ExecutorFactory.newThreadPool(corePoolSize, maxPoolSize);
        } else {
            this.customExecutor = true;
        }

        if (cacheDir == null) {
            cacheDir = CacheConfig.resolveCacheDir(context, Decryptor.decryptSeedMiddle(new byte[]{}, (byte) 110, new byte[]{}));
        }
    }

    /**
     * 设置下载线程池的最大线程数： {@link #build()} 后无效
     *
     * @param maxPoolSize 最大线程数（取值在 1 - 10）， 默认：4
     */
    public CacheConfigBuilder setMaxPoolSize(int maxPoolSize) {
        // Warns when an executor is already set, because the size will then go unused; the value
        // is still stored.
        if (executor != null) {
            DeviceLogger.warn(CacheConfig.getTag(), Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) 110));
        }
        // Clamps to the range 1 to 10, so 0 becomes 1 and 12 becomes 10.
        if (maxPoolSize < 1) {
            this.maxPoolSize = 1;
        } else if (maxPoolSize > 10) {
            this.maxPoolSize = 10;
        } else {
            this.maxPoolSize = maxPoolSize;
        }
        return this;
    }

    /**
     * 设置下载线程池核心线程数 {@link #build} 后无效
     *
     * @param corePoolSize 核心线程数， 默认：3
     */
    public CacheConfigBuilder setCorePoolSize(int corePoolSize) {
        if (executor != null) {
            DeviceLogger.warn(CacheConfig.getTag(), Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) 110));
        }
        // Unlike the max size, the core size is stored exactly as given.
        this.corePoolSize = corePoolSize;
        return this;
    }

    public CacheConfigBuilder setCacheDir(File cacheDir) {
        this.cacheDir = cacheDir;
        return this;
    }

    public CacheConfigBuilder setExecutor(Executor executor) {
        this.executor = executor;
        return this;
    }

    public CacheConfig build() {
        // Defaults must be filled before the constructor copies the fields, or executor and
        // cacheDir could still be null.
        initDefaults();
        return new CacheConfig(this);
    }
}
