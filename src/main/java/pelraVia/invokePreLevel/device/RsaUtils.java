/*
 * RSA helpers working on Base64 strings. Keys are decoded from Base64 into PKCS#8 private or X.509
 * public specs, built by a KeyFactory and used with a Cipher in one doFinal. Encryption returns
 * Base64 text, decryption returns a string made with the platform default charset, and all
 * failures propagate as checked exceptions. Data encrypted with one key of a pair is decrypted by
 * the method taking the opposite key, and generateKeyPair produces such pairs as Base64 strings.
 * The factory, cipher and generator names all come from the same Decryptor call.
 */
package pelraVia.invokePreLevel.device;

import android.util.Base64;

import app.res.Decryptor;

import java.security.Key;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * RSA加密/解密工具类
 */
public class RsaUtils {


    /**
     * Used only by generateKeyPair; a 1024-bit key lets one doFinal handle at most 128 bytes, less
     * any padding overhead, and nothing here splits longer input.
     */
    private final static int KEYLEN = 1024;


    /**
     * 私钥解密
     */
    public static String decryptRsaPrivate(String privateKey, String ciphertext) throws Exception {

        // base64编码的私钥
        byte[] decoded = Base64.decode(privateKey, Base64.DEFAULT);
        // Private keys must be PKCS#8 DER bytes, the format getEncoded produces in
        // generateKeyPair.
        PKCS8EncodedKeySpec keySpec = new PKCS8EncodedKeySpec(decoded);
        KeyFactory kf = KeyFactory.getInstance(Decryptor.decryptSeedMiddle(new byte[]{}, (byte) 53, new byte[]{}));
        PrivateKey key = kf.generatePrivate(keySpec);
        Cipher cipher = Cipher.getInstance(Decryptor.decryptSeedMiddle(new byte[]{}, (byte) 53, new byte[]{}));
        cipher.init(Cipher.DECRYPT_MODE, key);
        // Base64.DEFAULT decoding accepts the line breaks that encodeToString with DEFAULT
        // inserts.
        byte[] arr = cipher.doFinal(Base64.decode(ciphertext, Base64.DEFAULT));

        // 私钥解密后的内容
        return new String(arr);
    }

    /**
     * 私钥加密
     */
    public static String encryptRsaPrivate(String privateKey, String plaintext) throws Exception {

        // base64编码的私钥
        byte[] decoded = Base64.decode(privateKey, Base64.DEFAULT);
        PrivateKey priKey = KeyFactory.getInstance(Decryptor.decryptSeedMiddle(new byte[]{}, (byte) 53, new byte[]{}))
                .generatePrivate(new PKCS8EncodedKeySpec(decoded));
        Cipher cipher = Cipher.getInstance(Decryptor.decryptSeedMiddle(new byte[]{}, (byte) 53, new byte[]{}));
        cipher.init(Cipher.ENCRYPT_MODE, priKey);
        // plaintext.getBytes uses the default charset, matching the new String used when
        // decrypting.
        return Base64.encodeToString(cipher.doFinal(plaintext.getBytes()), Base64.DEFAULT);

    }

    /**
     * 公钥加密
     */
    public static String encryptRsaPublic(String publicKey, String plaintext) throws Exception {

        // base64编码的公钥
        byte[] decoded = Base64.decode(publicKey, Base64.DEFAULT);
        PublicKey pubKey = KeyFactory.getInstance(Decryptor.decryptSeedMiddle(new byte[]{}, (byte) 53, new byte[]{}))
                .generatePublic(new X509EncodedKeySpec(decoded));
        Cipher cipher = Cipher.getInstance(Decryptor.decryptSeedMiddle(new byte[]{}, (byte) 53, new byte[]{}));
        cipher.init(Cipher.ENCRYPT_MODE, pubKey);
        return Base64.encodeToString(cipher.doFinal(plaintext.getBytes()), Base64.DEFAULT);

    }

    /**
     * Counterpart of encryptRsaPrivate: text encrypted with the private key is recovered with the
     * matching public key.
     */
    public static String decryptRsaPublic(String publicKey, String ciphertext) throws Exception {

        // base64编码的公钥
        byte[] decoded = Base64.decode(publicKey, Base64.DEFAULT);
        PublicKey pubKey = KeyFactory.getInstance(Decryptor.decryptSeedMiddle(new byte[]{}, (byte) 53, new byte[]{}))
                .generatePublic(new X509EncodedKeySpec(decoded));
        Cipher cipher = Cipher.getInstance(Decryptor.decryptSeedMiddle(new byte[]{}, (byte) 53, new byte[]{}));
        cipher.init(Cipher.DECRYPT_MODE, pubKey);
        byte[] arr = cipher.doFinal(Base64.decode(ciphertext, Base64.DEFAULT));

        // 公钥解密内容
        return new String(arr);
    }

    /**
     * 生成密钥对
     */
    public static StringPair generateKeyPair() throws NoSuchAlgorithmException {
        /** 为RSA算法创建一个KeyPairGenerator对象 */
        KeyPairGenerator kpg = KeyPairGenerator.getInstance(Decryptor.decryptSeedMiddle(new byte[]{}, (byte) 53, new byte[]{}));
        /** 以指定密钥长度初始化这个KeyPairGenerator对象 */
        kpg.initialize(KEYLEN);
        /** 生成密匙对 */
        KeyPair kp = kpg.generateKeyPair();
        /** 得到公钥 */
        Key publicKey = kp.getPublic();
        /** 得到私钥 */
        Key privateKey = kp.getPrivate();
        /** 将生成的密钥编码为Base64字符串 */
        String publicKeyStr = Base64.encodeToString(publicKey.getEncoded(), Base64.DEFAULT);
        String privateKeyStr = Base64.encodeToString(privateKey.getEncoded(), Base64.DEFAULT);
        // The pair holds the public key first and the private key second.
        return new StringPair(publicKeyStr, privateKeyStr);
    }

}
