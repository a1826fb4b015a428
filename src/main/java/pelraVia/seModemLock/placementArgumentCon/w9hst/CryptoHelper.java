/*
 * Reads raw resources and assets as text and builds 48-character tokens that interleave a hex
 * digest with a 16-character IV string. verifyKey checks those tokens. encryptFile writes a random
 * key, a decoded string, an IV and then ciphertext. decryptAsset reads a hex asset laid out as 16
 * key bytes, a 48-byte token, 16 IV bytes and ciphertext, and decrypts it only when the token
 * matches the asset path. ensureDirectories builds a path from encrypted segments. Most failures
 * are logged and yield an empty or partial result.
 */
package pelraVia.seModemLock.placementArgumentCon.w9hst;

import android.content.Context;

import app.res.Decryptor;

import pelraVia.invokePreLevel.device.log.Logger;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Random;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * 加解密助手类，用于加密解密工作。
 */
public class CryptoHelper {
	private static final String LOG_TAG = Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) 28);

	/**
	 * 读取原始资源文件
	 *
	 * @param context 上下文
	 * @param id      资源id
	 * @return 字符串
	 * @throws IOException 异常
	 */
	public static String readRawResource(Context context, int id)
			throws IOException {
		InputStreamReader in = new InputStreamReader(context.getResources()
				.openRawResource(id), Decryptor.decryptSeedMiddle(new byte[]{}, (byte) 28, new byte[]{}));
		BufferedReader reader = new BufferedReader(in);
		// Lines are joined without their terminators, so "a\nb" reads as "ab".
		String result = "";
		String line;
		while ((line = reader.readLine()) != null) {
			result += line;
		}
		reader.close();
		return result;
	}

	/**
	 * 内部加密工作
	 *
	 * @param seed 种子
	 * @param key  被加密的字符串
	 * @return 加密后的字符串
	 */
	private static String encrypt(String seed, String key) {
		try {
			Cipher cr = Cipher.getInstance(Decryptor.decryptSeedFirst((byte) 28, new byte[]{}, new byte[]{}));
			// The seed is hash output. Its first 16 characters become the key bytes and the rest
			// become the IV. A seed shorter than 16 throws, and the catch below returns "".
			String keyStr = seed.substring(0, 16);
			String ivStr = seed.substring(16);

			SecretKeySpec skeySpec = new SecretKeySpec(keyStr.getBytes(), Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) 28));
			IvParameterSpec iv = new IvParameterSpec(ivStr.getBytes());
			cr.init(Cipher.ENCRYPT_MODE, skeySpec, iv);

			byte[] rstBT = cr.doFinal(key.getBytes(Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) 28)));
			// The ciphertext is not returned whole: toAlphaNumeric shortens it to 4 to 15 letters.
			return toAlphaNumeric(rstBT);
		} catch (Exception e) {
			Logger.error(LOG_TAG, e
					.getMessage());
			// Callers such as ensureDirectories then append an empty segment.
			return "";
		}
	}

	/**
	 * 验证种子中是否存有加密的密钥
	 *
	 * @param seed      种子
	 * @param keyString 密钥
	 * @return 是否存在
	 */
	public static boolean verifyKey(String seed, String keyString) {
		// Reverses generateToken. In each 3-character group, characters 0 and 2 are digest
		// characters and character 1 is an IV character, so "AXB" gives digest "AB" and IV "X". A
		// keyString shorter than 48 characters throws StringIndexOutOfBoundsException, which is
		// not caught here.
		char[] vKey = new char[2 * 16];
		char[] iv = new char[16];
		for (int i = 0; i < 16 * 3; i = i + 3) {
			vKey[i / 3 * 2] = keyString.charAt(i);
			vKey[i / 3 * 2 + 1] = keyString.charAt(i + 2);

			iv[i / 3] = keyString.charAt(i + 1);
		}
		// hash yields uppercase hex, so the comparison is case-sensitive and the token's digest
		// characters must be uppercase.
		String keysum = hash(seed + new String(iv));
		String keysum_given = new String(vKey);
		return keysum.equals(keysum_given) ? true : false;
	}

	/**
	 * 确保目录存在，返回加密后的路径。
	 *
	 * @param path 绝对路径
	 * @return 加密后的路径
	 */
	public static String ensureDirectories(String path) {
		Logger.debug(Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) 28), Decryptor.decryptSeedMiddle(new byte[]{}, (byte) 28, new byte[]{}) + path);

		StringBuilder sb = new StringBuilder();
		try {
			String[] segments = path.split(Decryptor.decryptSeedFirst((byte) 28, new byte[]{}, new byte[]{}));
			// With exactly two segments, a third is made as segment 1 plus segment 0. With one
			// segment the index fails, the catch logs it, and only the final part is returned.
			if (segments.length < 3) {
				segments = new String[]{segments[0], segments[1], segments[1] + segments[0]};
			}

			// The third segment's length mod 3 picks how many encrypted prefix directories to add.
			// For example, length 4 gives 1, so one directory; a multiple of 3 gives none.
			int segs_l = segments[2].length() % 3;
			if (segs_l >= 1) {
				sb.append(encrypt(
						CryptoHelper.hash(segments[0]),
						segments[1]));
				sb.append(Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) 28));
			}
			if (segs_l >= 2) {
				sb.append(encrypt(
						CryptoHelper.hash(segments[1]),
						segments[2]));
				sb.append(Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) 28));
			}

			// Only the prefix directories are created. The final part appended below is not
			// created as a directory.
			new File(sb.toString()).mkdirs();

		} catch (Exception e) {
			Logger.error(LOG_TAG, e
					.getMessage());
		}
		// This runs after the catch, so the encrypted full path is appended even when splitting or
		// directory creation failed.
		sb.append(encrypt(hash(path), path));
		return sb.toString();
	}

	/**
	 * 读取并解密加密后的assets文件。
	 *
	 * @param context   上下文
	 * @param assetPath 文件路径
	 * @return 解密后的字符串。
	 */
	public static String decryptAsset(Context context, String assetPath) {
		String content = "";

		try {
			String ok_cnt = readAsset(context, assetPath);
			// The seed includes assetPath, so a token only verifies for the asset path it was made
			// for.
			String seed = Decryptor.decryptSeedFirst((byte) 28, new byte[]{}, new byte[]{}) + assetPath;

			// An empty asset makes hexToBytes return null. That raises NullPointerException, which
			// none of the catches below handle.
			InputStream in = new ByteArrayInputStream(hexToBytes(ok_cnt));
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] KEY_BT = new byte[16];
			byte[] vKey = new byte[16 * 3];
			// Reads 16 key bytes first, then the 48-byte token.
			in.read(KEY_BT);
			in.read(vKey);

			// If the token does not verify, nothing is decrypted and content stays "".
			if (verifyKey(seed, new String(vKey))) {
				SecretKeySpec skeySpec = new SecretKeySpec(KEY_BT, Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) 28));
				byte[] KEY_iv = new byte[16];
				in.read(KEY_iv);
				IvParameterSpec iv = new IvParameterSpec(KEY_iv);
				Cipher cr = Cipher.getInstance(Decryptor.decryptSeedMiddle(new byte[]{}, (byte) 28, new byte[]{}));
				cr.init(Cipher.DECRYPT_MODE, skeySpec, iv);
				CipherInputStream is = new CipherInputStream(in, cr);

				int read;
				byte[] buff = new byte[1024];
				while ((read = is.read(buff)) != -1) {
					out.write(buff, 0, read);
				}
				is.close();
				// Decodes the plaintext with the platform default charset.
				content = out.toString();
			}
		} catch (InvalidKeyException e) {
			Logger.error(LOG_TAG, e
					.getMessage());
		} catch (FileNotFoundException e) {
			Logger.error(LOG_TAG, e
					.getMessage());
		} catch (NoSuchAlgorithmException e) {
			Logger.error(LOG_TAG, e
					.getMessage());
		} catch (NoSuchPaddingException e) {
			Logger.error(LOG_TAG, e
					.getMessage());
		} catch (InvalidAlgorithmParameterException e) {
			Logger.error(LOG_TAG, e
					.getMessage());
		} catch (IOException e) {
			Logger.error(LOG_TAG, e
					.getMessage());
		}
		return content;
	}

	/**
	 * 读取assets文件
	 *
	 * @param context   上下文
	 * @param assetPath 文件路径
	 * @return 文件的字符串内容
	 * @throws IOException 异常
	 */
	public static String readAsset(Context context, String assetPath) throws IOException {
		// Same line joining as readRawResource, but it reads from the app's assets.
		InputStreamReader in = new InputStreamReader(context.getResources().getAssets().open(assetPath), Decryptor.decryptSeedMiddle(new byte[]{}, (byte) 28, new byte[]{}));
		BufferedReader reader = new BufferedReader(in);
		String result = "";
		String line;
		while ((line = reader.readLine()) != null) {
			result += line;
		}
		reader.close();
		return result;
	}

	/**
	 * 字节数组转字母串
	 *
	 * @param hexBT 字节数组
	 * @return 对应的字母串
	 */
	private static String toAlphaNumeric(byte[] hexBT) {
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < hexBT.length; i++) {
			// Maps each byte to codes 65 to 122. Codes 91 to 96 fall between the letter ranges and
			// are moved into lowercase: byte 26 gives 91, then 91 % 26 + 97 = 110, which is 'n'.
			int c = (hexBT[i] & 0xff) % 58 + 65;
			if (c > 90 && c < 97) {
				c = (c % 26 + 97);
			}
			sb.append((char) c);
		}
		String ans = sb.toString();
		// Longer results are cut to length % 12 + 4 characters, so 16 bytes give 8 characters and
		// 32 bytes give 12.
		if (ans.length() > 15) {
			ans = ans.substring(0, ans.length() % 12 + 4);
		}
		return ans;
	}

	/**
	 * 16进制字符串转字节数组
	 *
	 * @param str 16进制的字符串
	 * @return byte[] 16进制的字符串对应的字节数组
	 */
	public static byte[] hexToBytes(String str) {
		// Empty input returns null. An odd length drops the last character, and a non-hex
		// character throws NumberFormatException. For example, "0aFF" gives {10, -1}.
		if (str.length() < 1)
			return null;
		byte[] result = new byte[str.length() / 2];
		for (int i = 0; i < str.length() / 2; i++) {
			int high = Integer.parseInt(
					str.substring(i * 2, i * 2 + 1), 16);
			int low = Integer.parseInt(
					str.substring(i * 2 + 1, i * 2 + 2), 16);
			result[i] = (byte) (high * 16 + low);
		}
		return result;
	}

	/**
	 * 摘要运算
	 *
	 * @param msg 字符串
	 * @return 运算后的结果
	 */
	public static String hash(String msg) {
		// This decoded value is returned unchanged if the digest algorithm is unavailable.
		String rst = Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) 28);
		try {
			MessageDigest digester = MessageDigest.getInstance(Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) 28));
			digester.update(msg.getBytes());
			byte[] hash = digester.digest();
			rst = toHex(hash);
		} catch (NoSuchAlgorithmException e) {
			Logger.error(LOG_TAG, e
					.getMessage());
		}
		return rst;
	}

	/**
	 * 加密文件
	 *
	 * @param fileName  读取文件路径
	 * @param distFile  加密后保存路径
	 */
	public static void encryptFile(String fileName, String distFile) {
		try (FileInputStream in = new FileInputStream(fileName); // 读取文件
			// 保存加密后的文件
			FileOutputStream out = new FileOutputStream(distFile)) {

			// 生成随机密钥
			KeyGenerator kGen = KeyGenerator.getInstance(Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) 28));
			// Key size is 128 bits, so the key header written below is 16 bytes.
			kGen.init(128);
			SecretKey secretKey = kGen.generateKey();

			//将密钥写入文件头
			byte[] raw = secretKey.getEncoded();
			out.write(raw);

			// 例初始密钥
			SecretKeySpec skeySpec = new SecretKeySpec(raw, Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) 28));

			//　写入随机的种子文件内容
			byte[] initParam = new byte[16];
			// The 16 IV bytes come from java.util.Random seeded with the current milliseconds.
			Random rand = new Random(System.currentTimeMillis());
			rand.nextBytes(initParam);
			IvParameterSpec iv = new IvParameterSpec(initParam);
			// A decoded string's bytes sit between the key and the IV in the output.
			out.write(Decryptor.decryptSeedMiddle(new byte[]{}, (byte) 28, new byte[]{}).getBytes());
			out.write(initParam);

			// 初始化加密操作
			Cipher cr = Cipher.getInstance(Decryptor.decryptSeedMiddle(new byte[]{}, (byte) 28, new byte[]{}));
			cr.init(Cipher.ENCRYPT_MODE, skeySpec, iv);

			// 加密并写入文件
			CipherInputStream is = new CipherInputStream(in, cr);
			int read;
			byte[] buff = new byte[1024];
			while ((read = is.read(buff)) != -1) {
				out.write(buff, 0, read);
			}
			// 关闭文件
			is.close();
			out.close();
		} catch (InvalidKeyException e) {
			Logger.error(LOG_TAG, e
					.getMessage());
		} catch (FileNotFoundException e) {
			Logger.error(LOG_TAG, e
					.getMessage());
		} catch (NoSuchAlgorithmException e) {
			Logger.error(LOG_TAG, e
					.getMessage());
		} catch (NoSuchPaddingException e) {
			Logger.error(LOG_TAG, e
					.getMessage());
		} catch (InvalidAlgorithmParameterException e) {
			Logger.error(LOG_TAG, e
					.getMessage());
		} catch (IOException e) {
			Logger.error(LOG_TAG, e
					.getMessage());
		}
	}


	/**
	 * 生成一个种子字符串。
	 * 
	 * @param seed 种子
	 * @return 生成的字符串
	 */
	public static String generateToken(String seed) {
		// Each nextInt gives 1 to 8 digits, so iv_b starts with 2 to 16 characters.
		Random rand = new Random();
		StringBuilder iv_b = new StringBuilder(16);
		iv_b.append(rand.nextInt(99999999));
		iv_b.append(rand.nextInt(99999999));
		int length = iv_b.length();
		if (length < 16) {
			// For example, 12345678 and 901 give 11 characters, so the decoded pad string is
			// appended 5 times.
			for (int i = 0; i < 16 - length; i++) {
				iv_b.append(Decryptor.decryptSeedMiddle(new byte[]{}, (byte) 28, new byte[]{}));
			}
		}
		String iv = iv_b.toString();
		String keyhash = hash(seed + iv);

		char[] v_cArray = new char[16 * 3];
		char[] iv_cArray = iv.toCharArray();

		char[] keyhash_cArray = keyhash.toCharArray();
		// Position 3k gets digest character 2k, position 3k+1 gets IV character k, and position
		// 3k+2 gets digest character 2k+1. verifyKey undoes exactly this.
		for (int i = 0; i < 16 * 3; i = i + 3) {
			v_cArray[i] = keyhash_cArray[i / 3 * 2];
			v_cArray[i + 1] = iv_cArray[i / 3];
			v_cArray[i + 2] = keyhash_cArray[i / 3 * 2 + 1];
		}

		String vString = new String(v_cArray);

		return vString;

	}

	/**
	 * 转换为16进制数
	 *
	 * @param bt 字节数组
	 * @return 16进制数的字符串表达形式
	 */
	private static String toHex(byte[] bt) {
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < bt.length; i++) {
			// Single hex digits are zero-padded and everything is uppercased, so byte 10 becomes
			// "0A".
			String strTemp = Integer.toHexString(bt[i] & 0xff);
			if (strTemp.length() == 1) {
				strTemp = '0' + strTemp;
			}
			sb.append(strTemp.toUpperCase());
		}
		return sb.toString();
	}
}
