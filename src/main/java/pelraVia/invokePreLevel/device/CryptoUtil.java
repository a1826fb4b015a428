/*
 * Hashes text encoded as UTF-8 with MD5 and writes the 16 digest bytes as 32 lower-case hex
 * characters; digest makes the same call.
 */
package pelraVia.invokePreLevel.device;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/** MD5 digests as lower-case hex text. */
public final class CryptoUtil {

    private CryptoUtil() {
    }

    public static String md5Hex(String text) {
        try {
            byte[] hash = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder(hash.length * 2);
            for (byte b : hash) {
                // b & 0xff maps a negative byte to 0–255, so -1 prints as ff and not as a signed
                // value.
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            // MD5 is a required MessageDigest algorithm on Java platforms, so this is not
            // expected; it is rethrown unchecked.
            throw new IllegalStateException(e);
        }
    }

    public static String digest(String text) {
        return md5Hex(text);
    }
}
