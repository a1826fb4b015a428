/*
 * Encrypts and decrypts strings with a caller-supplied key and one static IV, carrying ciphertext
 * as Base64. encrypt builds the key spec from the key's bytes, encrypts and Base64-encodes;
 * decrypt reverses those steps and turns any exception into null, while encrypt lets exceptions
 * propagate. Transformation, key algorithm and charset names all come from Decryptor.
 */
package pelraVia.invokePreLevel.device;

import android.util.Base64;

import app.res.Decryptor;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * 对称加密/解密工具类
 */
public class CipherUtils {
    //vector
    private static String iv = Decryptor.decryptSeedMiddle(new byte[]{}, (byte) 125, new byte[]{});

    /**
     * 加密
     */
    public static String encrypt(String key, String data) throws Exception {
        Cipher cipher = Cipher.getInstance(Decryptor.decryptSeedFirst((byte) 125, new byte[]{}, new byte[]{}));
        byte[] realKey = key.getBytes();
        SecretKeySpec keySpec = new SecretKeySpec(realKey, Decryptor.decryptSeedMiddle(new byte[]{}, (byte) 125, new byte[]{}));
        // Every call reuses the IV resolved once at class load, so equal key and data always give
        // identical output.
        IvParameterSpec ivSpec = new IvParameterSpec(iv.getBytes());
        cipher.init(Cipher.ENCRYPT_MODE, keySpec, ivSpec);
        byte[] encrypted = cipher.doFinal(data.getBytes(Decryptor.decryptSeedMiddle(new byte[]{}, (byte) 125, new byte[]{})));
        return Base64.encodeToString(encrypted, Base64.DEFAULT);
    }

    /**
     * 解密, 失败时返回 null
     */
    public static String decrypt(String key, String data) {
        try {
            byte[] realKey = key.getBytes(Decryptor.decryptSeedFirst((byte) 125, new byte[]{}, new byte[]{}));
            SecretKeySpec keySpec = new SecretKeySpec(realKey, Decryptor.decryptSeedMiddle(new byte[]{}, (byte) 125, new byte[]{}));
            Cipher cipher = Cipher.getInstance(Decryptor.decryptSeedFirst((byte) 125, new byte[]{}, new byte[]{}));
            IvParameterSpec ivSpec = new IvParameterSpec(iv.getBytes());
            cipher.init(Cipher.DECRYPT_MODE, keySpec, ivSpec);
            return new String(cipher.doFinal(Base64.decode(data, Base64.DEFAULT)),
                    Decryptor.decryptSeedMiddle(new byte[]{}, (byte) 125, new byte[]{}));
        } catch (Exception e) {
            // Bad Base64, a rejected key, a null argument or a failed final block all end here.
            return null;
        }
    }

}
