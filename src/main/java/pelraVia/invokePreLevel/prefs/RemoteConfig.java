/*
 * Static front for key-value storage built on PreferenceStore instances, one per store name, held
 * in a cache. init must run first: it records the application context and opens the default store,
 * and until then every typed getter returns the caller's default and every put returns false.
 * getStore turns a requested name into the actual store name, by default XOR-ing it with the
 * package name, Base64-encoding it and rewriting some characters, then reuses or creates the store
 * for that name. A directory check in init can switch that renaming off for the process.
 */
package pelraVia.invokePreLevel.prefs;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import app.res.Decryptor;

import pelraVia.invokePreLevel.util.log.LogUtil;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;

public class RemoteConfig {

    /**
     * Tag and default store name are decoded once when the class loads.
     */
    private static final String TAG = Decryptor.decryptWithKey(
            new byte[]{},
            new byte[]{},
            (byte)0xb0);
    private static final String defaultConfigName =  Decryptor.decryptSeedFirst(
            (byte)0xb0,
            new byte[]{},
            new byte[]{});

    /**
     * Set only by init; getStore refuses to create stores while it is null.
     */
    private static volatile Context appContext = null;
    /**
     * Default store behind the typed get and put shortcuts; while it is null those shortcuts fall
     * back to defaults or false.
     */
    private static volatile PreferenceStore store = null;
    /**
     * Keyed by the final, renamed store name, so repeated requests for one name share a single
     * PreferenceStore.
     */
    private static volatile HashMap<String, PreferenceStore> storeCache = new HashMap<>();
    /**
     * Starts true and is only ever cleared, by init; getStore reads it on every call.
     */
    private static boolean decodeEnabled = true;

    public static boolean putString(String key, String value) {
        if (store == null) {
            return false;
        }
        return store.putString(key, value);
    }

    public static int getInt(String key, int def) {
        if (store == null) {
            return def;
        }
        return store.getInt(key, def);
    }

    public static boolean putFloat(String key, float value) {
        if (store == null) {
            return false;
        }
        return store.putFloat(key, value);
    }

    public static boolean getBoolean(String key, boolean def) {
        if (store == null) {
            return def;
        }
        return store.getBoolean(key, def);
    }

    public static PreferenceStore getStore(String configName) {
        // Null or empty names are logged and give null, as does any call made before init has set
        // the context.
        if (configName == null || configName.isEmpty()) {
            LogUtil.error(TAG, Decryptor.decryptSeedFirst(
                    (byte)0xb0,
                    new byte[]{},
                    new byte[]{}));
            return null;
        }
        if (appContext == null) {
            LogUtil.error(TAG, Decryptor.decryptSeedMiddle(
                    new byte[]{},
                    (byte)0xb0,
                    new byte[]{}));
            return null;
        }
        // Store names are obfuscated with the package name unless disabled in init().
        if (decodeEnabled) {
            // The key is the package name's UTF-8 bytes, so the stored name depends on the app
            // package as well as on configName.
            String tmp = new String(XorCodec.encode(configName, appContext.getPackageName().getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
            if (!TextUtils.isEmpty(tmp)) {
                configName = tmp;
                // These chained replacements rewrite characters of the Base64 text using decoded
                // strings; order matters, since each replacement works on the output of the one
                // before.
                configName = configName.replace(Decryptor.decryptSeedMiddle(
                        new byte[]{},
                        (byte)0xb0,
                        new byte[]{}),
                        Decryptor.decryptSeedFirst(
                                (byte)0xb0,
                                new byte[]{},
                                new byte[]{}));
                configName = configName.replace(Decryptor.decryptWithKey(
                        new byte[]{},
                        new byte[]{},
                        (byte)0xb0),
                        Decryptor.decryptSeedMiddle(
                                new byte[]{},
                                (byte)0xb0,
                                new byte[]{}));
                configName = configName.replace(Decryptor.decryptSeedMiddle(
                        new byte[]{},
                        (byte)0xb0,
                        new byte[]{}),
                        Decryptor.decryptSeedFirst(
                                (byte)0xb0,
                                new byte[]{},
                                new byte[]{}));
                configName = configName.replace(Decryptor.decryptSeedFirst(
                        (byte)0xb0,
                        new byte[]{},
                        new byte[]{}),
                        Decryptor.decryptSeedFirst(
                                (byte)0xb0,
                                new byte[]{},
                                new byte[]{}));
                configName = configName.replace(Decryptor.decryptSeedFirst(
                        (byte)0xb0,
                        new byte[]{},
                        new byte[]{}),
                        Decryptor.decryptSeedMiddle(
                                new byte[]{},
                                (byte)0xb0,
                                new byte[]{}));
                // Base64.DEFAULT inserts line breaks, including a trailing one, so newlines are
                // replaced as well to keep the name on one line.
                configName = configName.replace("\n", Decryptor.decryptSeedMiddle(
                        new byte[]{},
                        (byte)0xb0,
                        new byte[]{}));
            } else {
                configName = tmp;
            }
            LogUtil.info(TAG, Decryptor.decryptSeedMiddle(
                    new byte[]{},
                    (byte)0xb0,
                    new byte[]{}) + configName);
        }
        // When decodeEnabled is false the requested name is used unchanged as both cache key and
        // store name.
        PreferenceStore tmpStore = storeCache.get(configName);
        if (tmpStore == null) {
            // Stores are created on first request and kept for the life of the process; nothing
            // removes cache entries.
            tmpStore = new PreferenceStore(appContext, configName);
            storeCache.put(configName, tmpStore);
        }
        return tmpStore;
    }

    public static boolean putBoolean(String key, boolean value) {
        if (store == null) {
            return false;
        }
        return store.putBoolean(key, value);
    }

    public static boolean putInt(String key, int value) {
        if (store == null) {
            return false;
        }
        return store.putInt(key, value);
    }

    public static void init(Context context) {
        // Once a default store exists, later calls do nothing, so the first successful call fixes
        // the context and the rename setting; if getStore returned null, the next call runs the
        // whole method again.
        if (store != null) {
            return;
        }
        // A matching file inside a matching data directory turns off name obfuscation.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Scans the app data directory; for each entry whose path contains a decoded marker,
            // its children are listed, and any child whose path contains a decoded marker clears
            // decodeEnabled. Reassigning files does not disturb the outer for-each, which keeps
            // iterating the original array.
            File[] files = context.getDataDir().listFiles();
            if (files != null) {
                for (File file: files) {
                    String baseDir = file.getAbsolutePath();
                    if (baseDir.contains(Decryptor.decryptSeedMiddle(
                            new byte[]{},
                            (byte)0xb0,
                            new byte[]{}))) {
                        files = file.listFiles();
                        if (files != null) {
                            for (File subFile: files) {
                                if (subFile.getAbsolutePath().contains(Decryptor.decryptSeedMiddle(
                                        new byte[]{},
                                        (byte)0xb0,
                                        new byte[]{}))) {
                                    decodeEnabled = false;
                                }
                            }
                        }
                    }
                }
            }
        }
        // The directory check must finish before getStore runs, because the default store's name
        // is computed with the final decodeEnabled value.
        appContext = context.getApplicationContext();
        store = getStore(defaultConfigName);
    }

    public static float getFloat(String key, float def) {
        if (store == null) {
            return def;
        }
        return store.getFloat(key, def);
    }

    /**
     * Tells whether getStore renames store names; false only after init found a matching entry.
     */
    public static boolean isDecodeEnabled() {
        return decodeEnabled;
    }

    public static boolean putLong(String key, long value) {
        if (store == null) {
            return false;
        }
        return store.putLong(key, value);
    }

    public static String getString(String key, String def) {
        if (store == null) {
            return def;
        }
        return store.getString(key, def);
    }

    public static long getLong(String key, long def) {
        if (store == null) {
            return def;
        }
        return store.getLong(key, def);
    }

}
