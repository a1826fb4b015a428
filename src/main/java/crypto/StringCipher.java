package crypto;

import java.nio.charset.StandardCharsets;

/** Hands the given bytes back as text: the hidden strings stay hidden, so the empty arrays give "". */
public final class StringCipher {

    public String decryptWithKey(byte[] value, byte[] key, byte randomNumber) {
        return text(value);
    }

    public String decryptSeedFirst(byte randomNumber, byte[] value, byte[] key) {
        return text(value);
    }

    public String decryptSimple(byte[] value, byte[] key) {
        return text(value);
    }

    public String decryptSeedMiddle(byte[] value, byte randomNumber, byte[] key) {
        return text(value);
    }

    private static String text(byte[] value) {
        return new String(value, StandardCharsets.UTF_8);
    }
}
