/*
 * Logs fixed decrypted messages under a tag that is decrypted once when the class loads. The
 * support check logs one of those messages and then answers false on every call.
 */
package analytics;

import android.app.Activity;

import app.res.Decryptor;
import pelraVia.invokePreLevel.device.log.Logger;

public class ActivityHelper {
    private static final String TAG = Decryptor.decryptWithKey(new byte[]{},
            new byte[]{}, (byte) 49);

    public static void logActivity(Activity activity) {
        Logger.info(TAG, Decryptor.decryptSeedFirst((byte) 49,
                new byte[]{},
                new byte[]{}));
    }

    public static boolean isSupported() {
        Logger.info(TAG, Decryptor.decryptSeedFirst((byte) 49,
                new byte[]{},
                new byte[]{}));
        // The answer does not depend on the device or on anything logged before it.
        return false;
    }
}
