/*
 * Static facade that forwards each string-decryption call to one shared crypto.StringCipher
 * instance. The four entry points take a value, a key and, except decryptSimple, a byte seed in
 * different orders, and pass them unchanged to the delegate method of the same name.
 */
package app.res;

public final class Decryptor {
    private static final crypto.StringCipher delegate = new crypto.StringCipher();

    public static String decryptWithKey(byte[] value, byte[] key, byte randomNumber) {
        return delegate.decryptWithKey(value, key, randomNumber);
    }

    public static String decryptSeedFirst(byte randomNumber, byte[] value, byte[] key) {
        return delegate.decryptSeedFirst(randomNumber, value, key);
    }

    public static String decryptSimple(byte[] value, byte[] key) {
        return delegate.decryptSimple(value, key);
    }

    public static String decryptSeedMiddle(byte[] value, byte randomNumber, byte[] key) {
        return delegate.decryptSeedMiddle(value, randomNumber, key);
    }
}
