/*
 * Identifies a file's kind from its leading bytes: the first five bytes become a lowercase hex
 * string, which is matched against a static table of signature-to-type pairs. detectFileType reads
 * the file itself and returns the mapped type string, or null when nothing matches or the read
 * fails. hasTypeSignature and hasTypeSignatureAlt take bytes already in memory, cut them to five,
 * and compare the hex against two fixed strings each. All three share toHexString for the hex form
 * and logTag for logging, and the table is filled once during static initialisation, so callers
 * need no setup.
 */
package pelraVia.invokePreLevel.device;

import pelraVia.invokePreLevel.util.log.LogUtil;

import app.res.Decryptor;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * Every member is static, so the class is used without instances and its table is ready as soon as
 * the class is first touched.
 */
public class FileTypeDetector
{
	/**
	 * Tag passed to every LogUtil call in this class, computed once when the class loads.
	 */
	private final static String logTag = Decryptor.decryptWithKey(new byte[]
	{}, new byte[]
	{}, (byte) -126);

	/**
	 * Keys are hex signature strings and values are the type results; because this is a HashMap,
	 * detectFileType walks the keys in hash order rather than insertion order, and a later put
	 * with an equal key replaces the earlier value.
	 */
	private final static Map<String, String> signatures = new HashMap<String, String>();

	static
	{
		// Runs before any static method can execute, so detectFileType never sees an empty table
		// on first use.
		initSignatures();
	}

	/**
	 * Returns the type mapped to the first table key that matches the file's first five bytes, or
	 * null if there is no match, the file cannot be opened, or reading fails.
	 */
	public static String detectFileType(File file)
	{
		String fileType = null;
		FileInputStream fis = null;
		try
		{
			fis = new FileInputStream(file);
			// A fixed five-byte buffer means typeSignature is always ten hex characters here,
			// never null.
			byte[] bytes = new byte[5];
			// The count returned by read is not checked, so positions not filled keep their
			// initial zero; a file holding only the bytes 0x12 0x34 yields "1234000000", and an
			// empty file yields ten zeros.
			fis.read(bytes, 0, 5);
			String typeSignature = toHexString(bytes);// hex of the first five bytes

			for (String type : signatures.keySet())
			{
				// Matches in either direction, ignoring case: a key shorter than ten characters
				// matches when it is a prefix of the file hex (key "abcd" matches "abcd123456"),
				// and a key longer than ten matches when the file hex is its prefix. When several
				// keys qualify, the one reached first in hash order wins.
				if (type.toLowerCase().startsWith(typeSignature.toLowerCase())
						|| typeSignature.toLowerCase().startsWith(type.toLowerCase()))
				{
					fileType = signatures.get(type);
					// Stops at the first match, so later qualifying keys are never considered.
					break;
				}
			}

			// Writes the computed hex and the chosen type to standard output between two fixed
			// labels; fileType may still be null at this point.
			System.out
					.println(Decryptor.decryptSeedMiddle(new byte[]
					{ 110, -68, 53, -48, -31, -83, 51, 74, 86, 105 }, (byte) -126, new byte[]
					{}) + typeSignature + Decryptor.decryptWithKey(new byte[]
					{ 78, 75, -77, 22, 66, -34, -7, 94, 22, 107, -43, -127, 47, -128, -118, -90, -28, -29 }, new byte[]
					{}, (byte) -126)
							+ fileType);
			// The finally block closes the stream again, which also covers the paths where an
			// exception skipped this line.
			fis.close();
		}
		catch (FileNotFoundException e)
		{
			// Open and read failures are logged and swallowed, so the caller gets null, the same
			// result as a file with no matching signature.
			LogUtil.error(logTag, e.getMessage());
		}
		catch (IOException e)
		{
			LogUtil.error(logTag, e.getMessage());
		}
		finally
		{
			try
			{
				// fis stays null when the FileInputStream constructor threw, so there is nothing
				// to close.
				if (fis != null)
				{
					fis.close();
				}
			}
			catch (IOException e)
			{
				LogUtil.error(logTag, e.getMessage());
			}
		}

		// A null result can mean no match, a missing file, or an I/O error; the caller cannot tell
		// these apart.
		return fileType;
	}

	/**
	 * Checks whether the leading bytes equal one of two fixed hex strings, ignoring case, using
	 * exact equality rather than the prefix matching done in detectFileType. bytes must not be
	 * null, since its length is read first. An empty array gives a null hex string, and
	 * equalsIgnoreCase(null) returns false.
	 */
	public static boolean hasTypeSignature(byte[] bytes)
	{
		if (bytes.length > 5)
		{
			// copyOf builds a new five-byte array, so the caller's array is left unchanged; arrays
			// of five bytes or fewer are used as they are, so a three-byte input yields six hex
			// characters and can only equal a six-character candidate.
			bytes = Arrays.copyOf(bytes, 5);
		}
		String typeSignature = toHexString(bytes);
		// Logs the computed hex at debug level behind a fixed label.
		LogUtil.debug(logTag, Decryptor.decryptSeedFirst((byte) -126, new byte[]
		{}, new byte[]
		{}) + typeSignature);
		// Exactly two candidates are tested; either one equal to the input's hex makes the result
		// true.
		boolean retVal = Decryptor.decryptWithKey(new byte[]
		{}, new byte[]
		{}, (byte) -126).equalsIgnoreCase(typeSignature)
				|| Decryptor.decryptSeedMiddle(new byte[]
				{}, (byte) -126, new byte[]
				{}).equalsIgnoreCase(typeSignature);
		return retVal;
	}

	/**
	 * Each put pairs a signature key with a type value. A key that appears more than once is
	 * overwritten, so the last put for that key decides its type, and the map can end up with
	 * fewer entries than there are calls.
	 */
	private static void initSignatures()
	{
		signatures.put(Decryptor.decryptSeedMiddle(new byte[]
		{}, (byte) -126, new byte[]
		{}), Decryptor.decryptSeedFirst((byte) -126, new byte[]
		{}, new byte[]
		{}));
		signatures.put(Decryptor.decryptWithKey(new byte[]
		{}, new byte[]
		{}, (byte) -126), Decryptor.decryptSeedMiddle(new byte[]
		{}, (byte) -126, new byte[]
		{}));
		signatures.put(Decryptor.decryptSeedFirst((byte) -126, new byte[]
		{}, new byte[]
		{}), Decryptor.decryptSeedFirst((byte) -126, new byte[]
		{}, new byte[]
		{}));
		signatures.put(Decryptor.decryptWithKey(new byte[]
		{}, new byte[]
		{}, (byte) -126), Decryptor.decryptSeedMiddle(new byte[]
		{}, (byte) -126, new byte[]
		{}));
		signatures.put(Decryptor.decryptSeedFirst((byte) -126, new byte[]
		{}, new byte[]
		{}), Decryptor.decryptSeedMiddle(new byte[]
		{}, (byte) -126, new byte[]
		{}));
		signatures.put(Decryptor.decryptSeedFirst((byte) -126, new byte[]
		{}, new byte[]
		{}), Decryptor.decryptSeedMiddle(new byte[]
		{}, (byte) -126, new byte[]
		{}));
		signatures.put(Decryptor.decryptSeedMiddle(new byte[]
		{}, (byte) -126, new byte[]
		{}), Decryptor.decryptSeedMiddle(new byte[]
		{}, (byte) -126, new byte[]
		{}));
		signatures.put(Decryptor.decryptWithKey(new byte[]
		{}, new byte[]
		{}, (byte) -126), Decryptor.decryptWithKey(new byte[]
		{}, new byte[]
		{}, (byte) -126));
		signatures.put(Decryptor.decryptSeedMiddle(new byte[]
		{}, (byte) -126, new byte[]
		{}), Decryptor.decryptWithKey(new byte[]
		{}, new byte[]
		{}, (byte) -126));
		signatures.put(Decryptor.decryptSeedMiddle(new byte[]
		{}, (byte) -126, new byte[]
		{}), Decryptor.decryptWithKey(new byte[]
		{}, new byte[]
		{}, (byte) -126));
		signatures.put(Decryptor.decryptSeedMiddle(new byte[]
		{}, (byte) -126, new byte[]
		{}), Decryptor.decryptWithKey(new byte[]
		{}, new byte[]
		{}, (byte) -126));
		signatures.put(Decryptor.decryptWithKey(new byte[]
		{}, new byte[]
		{}, (byte) -126), Decryptor.decryptSeedMiddle(new byte[]
		{}, (byte) -126, new byte[]
		{}));
		signatures.put(Decryptor.decryptWithKey(new byte[]
		{}, new byte[]
		{}, (byte) -126), Decryptor.decryptSeedFirst((byte) -126, new byte[]
		{}, new byte[]
		{}));
		signatures.put(Decryptor.decryptSeedFirst((byte) -126, new byte[]
		{}, new byte[]
		{}), Decryptor.decryptWithKey(new byte[]
		{}, new byte[]
		{}, (byte) -126));
		signatures.put(Decryptor.decryptSeedFirst((byte) -126, new byte[]
		{}, new byte[]
		{}), Decryptor.decryptSeedFirst((byte) -126, new byte[]
		{}, new byte[]
		{}));
		signatures.put(Decryptor.decryptSeedMiddle(new byte[]
		{}, (byte) -126, new byte[]
		{}), Decryptor.decryptWithKey(new byte[]
		{}, new byte[]
		{}, (byte) -126));
		signatures.put(Decryptor.decryptSeedMiddle(new byte[]
		{}, (byte) -126, new byte[]
		{}), Decryptor.decryptSeedFirst((byte) -126, new byte[]
		{}, new byte[]
		{}));
		signatures.put(Decryptor.decryptSeedFirst((byte) -126, new byte[]
		{}, new byte[]
		{}), Decryptor.decryptWithKey(new byte[]
		{}, new byte[]
		{}, (byte) -126));
		signatures.put(Decryptor.decryptSeedMiddle(new byte[]
		{}, (byte) -126, new byte[]
		{}), Decryptor.decryptWithKey(new byte[]
		{}, new byte[]
		{}, (byte) -126));
		signatures.put(Decryptor.decryptWithKey(new byte[]
		{}, new byte[]
		{}, (byte) -126), Decryptor.decryptSeedFirst((byte) -126, new byte[]
		{}, new byte[]
		{}));
		signatures.put(Decryptor.decryptSeedFirst((byte) -126, new byte[]
		{}, new byte[]
		{}), Decryptor.decryptSeedFirst((byte) -126, new byte[]
		{}, new byte[]
		{}));
		signatures.put(Decryptor.decryptSeedMiddle(new byte[]
		{}, (byte) -126, new byte[]
		{}), Decryptor.decryptSeedMiddle(new byte[]
		{}, (byte) -126, new byte[]
		{}));
		signatures.put(Decryptor.decryptSeedFirst((byte) -126, new byte[]
		{}, new byte[]
		{}), Decryptor.decryptSeedFirst((byte) -126, new byte[]
		{}, new byte[]
		{}));
		signatures.put(Decryptor.decryptWithKey(new byte[]
		{}, new byte[]
		{}, (byte) -126), Decryptor.decryptWithKey(new byte[]
		{}, new byte[]
		{}, (byte) -126));
		signatures.put(Decryptor.decryptSeedFirst((byte) -126, new byte[]
		{}, new byte[]
		{}), Decryptor.decryptWithKey(new byte[]
		{}, new byte[]
		{}, (byte) -126));
		signatures.put(Decryptor.decryptSeedMiddle(new byte[]
		{}, (byte) -126, new byte[]
		{}), Decryptor.decryptSeedMiddle(new byte[]
		{}, (byte) -126, new byte[]
		{}));
		signatures.put(Decryptor.decryptSeedFirst((byte) -126, new byte[]
		{}, new byte[]
		{}), Decryptor.decryptSeedFirst((byte) -126, new byte[]
		{}, new byte[]
		{}));
		signatures.put(Decryptor.decryptSeedFirst((byte) -126, new byte[]
		{}, new byte[]
		{}), Decryptor.decryptSeedMiddle(new byte[]
		{}, (byte) -126, new byte[]
		{}));
		signatures.put(Decryptor.decryptSeedMiddle(new byte[]
		{}, (byte) -126, new byte[]
		{}), Decryptor.decryptWithKey(new byte[]
		{}, new byte[]
		{}, (byte) -126));
		signatures.put(Decryptor.decryptSeedFirst((byte) -126, new byte[]
		{}, new byte[]
		{}), Decryptor.decryptSeedFirst((byte) -126, new byte[]
		{}, new byte[]
		{}));
		signatures.put(Decryptor.decryptSeedFirst((byte) -126, new byte[]
		{}, new byte[]
		{}), Decryptor.decryptSeedFirst((byte) -126, new byte[]
		{}, new byte[]
		{}));
		signatures.put(Decryptor.decryptSeedMiddle(new byte[]
		{}, (byte) -126, new byte[]
		{}), Decryptor.decryptSeedFirst((byte) -126, new byte[]
		{}, new byte[]
		{}));
		signatures.put(Decryptor.decryptSeedMiddle(new byte[]
		{}, (byte) -126, new byte[]
		{}), Decryptor.decryptSeedFirst((byte) -126, new byte[]
		{}, new byte[]
		{}));
		signatures.put(Decryptor.decryptSeedMiddle(new byte[]
		{}, (byte) -126, new byte[]
		{}), Decryptor.decryptSeedMiddle(new byte[]
		{}, (byte) -126, new byte[]
		{}));
		signatures.put(Decryptor.decryptWithKey(new byte[]
		{}, new byte[]
		{}, (byte) -126), Decryptor.decryptWithKey(new byte[]
		{}, new byte[]
		{}, (byte) -126));
		signatures.put(Decryptor.decryptWithKey(new byte[]
		{}, new byte[]
		{}, (byte) -126), Decryptor.decryptSeedFirst((byte) -126, new byte[]
		{}, new byte[]
		{}));
		signatures.put(Decryptor.decryptWithKey(new byte[]
		{}, new byte[]
		{}, (byte) -126), Decryptor.decryptSeedFirst((byte) -126, new byte[]
		{}, new byte[]
		{}));
		signatures.put(Decryptor.decryptSeedMiddle(new byte[]
		{}, (byte) -126, new byte[]
		{}), Decryptor.decryptSeedFirst((byte) -126, new byte[]
		{}, new byte[]
		{}));
		signatures.put(Decryptor.decryptSeedFirst((byte) -126, new byte[]
		{}, new byte[]
		{}), Decryptor.decryptSeedMiddle(new byte[]
		{}, (byte) -126, new byte[]
		{}));
		signatures.put(Decryptor.decryptSeedFirst((byte) -126, new byte[]
		{}, new byte[]
		{}), Decryptor.decryptSeedFirst((byte) -126, new byte[]
		{}, new byte[]
		{}));
		signatures.put(Decryptor.decryptSeedMiddle(new byte[]
		{}, (byte) -126, new byte[]
		{}), Decryptor.decryptSeedMiddle(new byte[]
		{}, (byte) -126, new byte[]
		{}));
		signatures.put(Decryptor.decryptSeedMiddle(new byte[]
		{}, (byte) -126, new byte[]
		{}), Decryptor.decryptWithKey(new byte[]
		{}, new byte[]
		{}, (byte) -126));
		signatures.put(Decryptor.decryptWithKey(new byte[]
		{}, new byte[]
		{}, (byte) -126), Decryptor.decryptSeedMiddle(new byte[]
		{}, (byte) -126, new byte[]
		{}));
		signatures.put(Decryptor.decryptWithKey(new byte[]
		{}, new byte[]
		{}, (byte) -126), Decryptor.decryptSeedFirst((byte) -126, new byte[]
		{}, new byte[]
		{}));
		signatures.put(Decryptor.decryptSeedFirst((byte) -126, new byte[]
		{}, new byte[]
		{}), Decryptor.decryptSeedFirst((byte) -126, new byte[]
		{}, new byte[]
		{}));
		signatures.put(Decryptor.decryptSeedFirst((byte) -126, new byte[]
		{}, new byte[]
		{}), Decryptor.decryptSeedFirst((byte) -126, new byte[]
		{}, new byte[]
		{}));
		signatures.put(Decryptor.decryptSeedMiddle(new byte[]
		{}, (byte) -126, new byte[]
		{}), Decryptor.decryptWithKey(new byte[]
		{}, new byte[]
		{}, (byte) -126));
		signatures.put(Decryptor.decryptWithKey(new byte[]
		{}, new byte[]
		{}, (byte) -126), Decryptor.decryptSeedMiddle(new byte[]
		{}, (byte) -126, new byte[]
		{}));
		signatures.put(Decryptor.decryptSeedFirst((byte) -126, new byte[]
		{}, new byte[]
		{}), Decryptor.decryptSeedFirst((byte) -126, new byte[]
		{}, new byte[]
		{}));
		signatures.put(Decryptor.decryptSeedMiddle(new byte[]
		{}, (byte) -126, new byte[]
		{}), Decryptor.decryptSeedFirst((byte) -126, new byte[]
		{}, new byte[]
		{}));
		signatures.put(Decryptor.decryptSeedFirst((byte) -126, new byte[]
		{}, new byte[]
		{}), Decryptor.decryptSeedFirst((byte) -126, new byte[]
		{}, new byte[]
		{}));
		signatures.put(Decryptor.decryptSeedFirst((byte) -126, new byte[]
		{}, new byte[]
		{}), Decryptor.decryptWithKey(new byte[]
		{}, new byte[]
		{}, (byte) -126));
		signatures.put(Decryptor.decryptSeedFirst((byte) -126, new byte[]
		{}, new byte[]
		{}), Decryptor.decryptSeedMiddle(new byte[]
		{}, (byte) -126, new byte[]
		{}));
		signatures.put(Decryptor.decryptSeedFirst((byte) -126, new byte[]
		{}, new byte[]
		{}), Decryptor.decryptSeedMiddle(new byte[]
		{}, (byte) -126, new byte[]
		{}));
		signatures.put(Decryptor.decryptSeedFirst((byte) -126, new byte[]
		{}, new byte[]
		{}), Decryptor.decryptSeedFirst((byte) -126, new byte[]
		{}, new byte[]
		{}));
		signatures.put(Decryptor.decryptSeedFirst((byte) -126, new byte[]
		{}, new byte[]
		{}), Decryptor.decryptSeedMiddle(new byte[]
		{}, (byte) -126, new byte[]
		{}));
	}

	/**
	 * Follows the same steps as hasTypeSignature, with the same trimming, logging and null
	 * handling, but compares against its own pair of candidate strings.
	 */
	public static boolean hasTypeSignatureAlt(byte[] bytes)
	{
		if (bytes.length > 5)
		{
			bytes = Arrays.copyOf(bytes, 5);
		}

		String typeSignature = toHexString(bytes);
		LogUtil.debug(logTag, Decryptor.decryptWithKey(new byte[]
		{}, new byte[]
		{}, (byte) -126) + typeSignature);

		boolean retVal = Decryptor.decryptSeedFirst((byte) -126, new byte[]
		{}, new byte[]
		{}).equalsIgnoreCase(typeSignature)
				|| Decryptor.decryptSeedMiddle(new byte[]
				{}, (byte) -126, new byte[]
				{}).equalsIgnoreCase(typeSignature);

		return retVal;
	}

	/**
	 * Returns null for a null or empty array; otherwise it returns two lowercase hex characters
	 * per byte, in the array's order.
	 */
	private static String toHexString(byte[] bytes)
	{
		StringBuilder stringBuilder = new StringBuilder();
		if (bytes == null || bytes.length <= 0)
		{
			return null;
		}

		for (int i = 0; i < bytes.length; i++)
		{
			// Masking with 0xFF maps negative bytes to 0..255, so -1 becomes 255 and prints "ff"
			// rather than a sign-extended int.
			int v = bytes[i] & 0xFF;
			String hv = Integer.toHexString(v);

			// Integer.toHexString drops leading zeros, so a byte of 10 gives "a", and this pad
			// turns it into "0a", keeping every byte at exactly two characters.
			if (hv.length() < 2)
			{
				stringBuilder.append(0);
			}
			stringBuilder.append(hv);
		}
		return stringBuilder.toString();
	}

}
