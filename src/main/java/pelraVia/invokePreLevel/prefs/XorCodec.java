/*
 * Reversible two-step coding: encode XORs a string's UTF-8 bytes with a repeating key and returns
 * the Base64 text as bytes, and decode undoes both steps in reverse order with the same key.
 */
package pelraVia.invokePreLevel.prefs;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

public class XorCodec {

    public static String decode(byte[] rawData, byte[] keyData) {
        rawData = Base64.decode(new String(rawData, StandardCharsets.UTF_8), Base64.DEFAULT);
        return new String(xor(rawData, keyData), StandardCharsets.UTF_8);
    }

    public static byte[] encode(String rawData, byte[] keyData) {
        // Base64.DEFAULT wraps long output and ends it with a newline, so the returned bytes
        // contain line breaks.
        rawData = Base64.encodeToString(xor(rawData.getBytes(StandardCharsets.UTF_8), keyData), Base64.DEFAULT);
        return rawData.getBytes(StandardCharsets.UTF_8);
    }

    // XORs the input in place with the repeating key.
    private static byte[] xor(final byte[] input, final byte[] secret) {
        // For input {0x41,0x42,0x43} and key {0x01,0x02} the key index wraps after two bytes,
        // giving {0x40,0x40,0x42}; an empty key with non-empty input throws at secret[0].
        final int inputLen = input.length;
        final int secretLen = secret.length;
        int j = 0;
        for (int i = 0; i < inputLen; i++) {
            if (j >= secretLen) {
                j = 0;
            }
            input[i] ^= secret[j];
            j += 1;
        }
        return input;
    }
}
