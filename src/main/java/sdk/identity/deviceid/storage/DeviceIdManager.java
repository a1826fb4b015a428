package sdk.identity.deviceid.storage;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import app.res.Decryptor;

import pelraVia.invokePreLevel.device.CryptoUtil;
import sdk.base.util.device.DeviceLog;
import pelraVia.invokePreLevel.prefs.PreferenceStore;
import pelraVia.invokePreLevel.prefs.RemoteConfig;
import sdk.identity.deviceid.AppUtil;
import pelraVia.seModemLock.placementArgumentCon.DeviceIdCache;
import sdk.identity.deviceid.DeviceIdSource;
import sdk.identity.deviceid.DeviceIdFolder;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;
import java.util.UUID;

/**
 * Gives the app a persistent device identifier and collects hardware values such as MAC addresses
 * and build fields. The main entry is getAppDeviceId(Context). It reads an id file on external
 * storage, then a preference store, and otherwise derives or randomly creates an id. It then
 * writes the winner back to whichever store lacked it. File contents carry a salted MD5 checksum
 * that readIdFile checks through extractVerifiedValue. The static folderPath in DeviceIdFolder is
 * shared state: getAppDeviceId(Context) sets it, and writeIdFile uses whatever value it holds. So
 * a write before the first lookup uses an unset folder.
 */
public class DeviceIdManager {

	private static final String LOG_TAG = Decryptor.decryptSeedFirst((byte) 15,
			new byte[] {}, new byte[] {});
	/**
	 * Prefixed to the value before hashing, both when writing and when verifying, so both sides
	 * must use this same constant.
	 */
	private static final String SALT = Decryptor.decryptSeedMiddle(new byte[] {}, (byte) 15,
			new byte[] {});
	/**
	 * Filled only by getAppDeviceId(), and only when an app context exists; an empty value counts
	 * as not cached and is recomputed on the next call.
	 */
	private static String cachedDeviceId = null;
	/**
	 * Lazily built by getFileSuffix and reused afterwards, so the file name depends only on the
	 * first context's package name.
	 */
	private static String cachedFileSuffix = null;

	// Writes the id followed by a separator and its salted checksum to external storage.
	public static void writeIdFile(String value, Context context) {
		// The file holds value, separator and checksum; extractVerifiedValue splits on the
		// separator and rehashes part one to accept the file.
		String checksum = AppUtil.md5Hex(SALT + value);
		String content = value
				+ Decryptor.decryptSeedFirst((byte) 15,
				new byte[] {}, new byte[] {})
				+ checksum;

		try {
			// The write happens only when storage is in the expected state and the permission
			// check passes; otherwise the method silently does nothing.
			if (Environment.getExternalStorageState().equals(
					Decryptor.decryptWithKey(new byte[] {}, new byte[] {}, (byte) 15))
					&& hasStoragePermission(context)) {
				File file = new File(Environment.getExternalStorageDirectory()
						.getCanonicalPath() + DeviceIdFolder.folderPath);
				if (!file.exists()) {
					file.mkdirs();
				}

				// The file name is the folder's canonical path joined directly with the suffix, so
				// the suffix must begin with its own separator to land inside the folder.
				FileOutputStream fileOutputStream = new FileOutputStream(
						file.getCanonicalPath() + getFileSuffix(context));
				try {
					fileOutputStream.write(content.getBytes());
				} finally {
					fileOutputStream.close();
				}
			}
		} catch (Exception ex) {
			// Any I/O failure is only logged; callers get no signal that the id was not persisted.
			DeviceLog.logError(LOG_TAG, ex.getMessage());
		}

	}

	public static String getPrimaryId(Context context) {
		return DeviceIdSource.getPrimaryId(context);
	}

	/**
	 * The path is taken relative to the external storage root. All lines are joined without line
	 * breaks. The result is the verified value, or an empty string when the file is missing,
	 * unreadable, unpermitted or fails its checksum.
	 */
	public static String readIdFile(String path, Context context) {
		StringBuffer stringBuffer = new StringBuffer();
		try {
			DeviceLog.logDebug(LOG_TAG,
					Decryptor.decryptSeedMiddle(new byte[] {}, (byte) 15, new byte[] {}));
			if (hasStoragePermission(context)) {
				DeviceLog.logDebug(LOG_TAG,
						Decryptor.decryptSeedMiddle(new byte[] {}, (byte) 15, new byte[] {}));
			} else {
				DeviceLog.logDebug(LOG_TAG,
						Decryptor.decryptSeedMiddle(new byte[] {}, (byte) 15, new byte[] {}));
			}

			if (Environment.getExternalStorageState().equals(
					Decryptor.decryptWithKey(new byte[] {}, new byte[] {}, (byte) 15))
					&& hasStoragePermission(context)) {
				File file = new File(Environment.getExternalStorageDirectory()
						.getCanonicalPath() + path);
				if (file.exists()) {
					FileInputStream fileInputStream = new FileInputStream(file);
					BufferedReader reader = new BufferedReader(
							new InputStreamReader(fileInputStream));

					try {
						while (true) {
							String line = reader.readLine();
							if (line == null) {
								break;
							}

							stringBuffer.append(line);
						}
					} finally {
						fileInputStream.close();
					}
				} else {
					DeviceLog.logDebug(LOG_TAG,
							Decryptor.decryptSeedFirst((byte) 15, new byte[] {}, new byte[] {}));
				}
			}
		} catch (Exception ex) {
			DeviceLog.logError(LOG_TAG, ex.getMessage());
		}

		// If anything above failed, the buffer is still empty and the method returns an empty
		// string without verification.
		String content = stringBuffer.toString();
		if (!TextUtils.isEmpty(content)) {
			content = extractVerifiedValue(content);
		}

		DeviceLog.logDebug(LOG_TAG,
				Decryptor.decryptSeedMiddle(new byte[] {}, (byte) 15, new byte[] {})
						+ content);
		return content;
	}

	public static String getDeviceKey(Context context) {
		return DeviceIdCache.getId(context);
	}

	/**
	 * Returns null when the named store is absent or the key is unset; callers test the result
	 * with TextUtils.isEmpty, which covers both.
	 */
	private static String readPluginValue(Context context, String storeName, String key) {
		PreferenceStore store = RemoteConfig.getStore(storeName);
		if (store == null) {
			return null;
		}
		return store.getString(key, null);
	}

	/**
	 * A null context yields false after logging, rather than throwing; a result of 0 means
	 * PackageManager.PERMISSION_GRANTED.
	 */
	public static boolean hasStoragePermission(Context context) {
		boolean granted = false;
		if (context != null) {
			if (ContextCompat.checkSelfPermission(context,
					Decryptor.decryptSeedFirst((byte) 15, new byte[] {}, new byte[] {})) == 0) {
				granted = true;
			}
		} else {
			DeviceLog.logDebug(LOG_TAG,
					Decryptor.decryptWithKey(new byte[] {}, new byte[] {}, (byte) 15));
		}

		return granted;
	}

	/**
	 * Uses the same store name and key constants as getPluginId, so a saved value is what
	 * getPluginId later returns.
	 */
	public static void saveToPlugin(Context context, String value) {
		storePluginValue(context,
				Decryptor.decryptWithKey(new byte[] {}, new byte[] {}, (byte) 15),
				Decryptor.decryptSeedMiddle(new byte[] {}, (byte) 15, new byte[] {}),
				value);
	}

	/**
	 * A null context is only logged; the id is a random UUID and does not depend on the context.
	 */
	public static String newRandomId(Context context) {
		if (context == null) {
			DeviceLog.logError(LOG_TAG,
					Decryptor.decryptSeedFirst((byte) 15, new byte[] {}, new byte[] {}));
		}

		return UUID.randomUUID().toString();
	}

	public static String getOtherId(Context context) {
		return DeviceIdCache.loadId(context);
	}

	/**
	 * Returns an empty string when no matching interface exists, when its address equals a
	 * rejected constant, or when enumeration throws, because mac then stays empty.
	 */
	public static String getMacAddress(Context context) {
		String result = "";
		String mac = "";

		try {
			mac = readInterfaceMac();
			if (TextUtils.isEmpty(mac)) {
				return result;
			}

			if (mac.equals(
					Decryptor.decryptWithKey(new byte[] {}, new byte[] {}, (byte) 15))) {
				return result;
			}
		} catch (Exception ex) {
			DeviceLog.logError(LOG_TAG, ex.getMessage());
		}

		result = mac;
		return result;
	}

	/**
	 * Any failure, such as a null context or service, leaves the empty default; a null from
	 * getMacAddress itself is passed through.
	 */
	public static String getWifiMacAddress(Context context) {
		String macAddress = "";

		try {
			macAddress = ((WifiManager) context.getSystemService(
					Decryptor.decryptWithKey(new byte[] {}, new byte[] {}, (byte) 15)))
					.getConnectionInfo().getMacAddress();
		} catch (Exception ex) {
			DeviceLog.logError(LOG_TAG, ex.getMessage());
		}

		return macAddress;
	}

	/**
	 * The suffix is a constant prefix plus the first 16 of the 32 uppercase hex digits of an MD5
	 * over the package name between two constants. A null context throws here, and
	 * getAppDeviceId(Context) catches that.
	 */
	private static String getFileSuffix(Context context) {
		String suffix;
		if (cachedFileSuffix != null && !cachedFileSuffix.isEmpty()) {
			suffix = cachedFileSuffix;
		} else {
			String packageName = context.getPackageName();
			String hash = CryptoUtil
					.md5Hex(Decryptor.decryptSeedFirst((byte) 15, new byte[] {}, new byte[] {})
							+ packageName
							+ Decryptor.decryptWithKey(new byte[] {}, new byte[] {}, (byte) 15))
					.toUpperCase();
			cachedFileSuffix = Decryptor
					.decryptSeedMiddle(new byte[] {}, (byte) 15, new byte[] {})
					+ hash.substring(0, 16);
			suffix = cachedFileSuffix;
		}
		return suffix;
	}

	/**
	 * A missing store makes the write a silent no-op.
	 */
	private static void storePluginValue(Context context, String storeName, String key, String value) {
		PreferenceStore store = RemoteConfig.getStore(storeName);
		if (store != null) {
			store.putString(key, value);
		}

	}

	/**
	 * Context-free variant for callers without a Context; it relies on AppUtil's stored
	 * application context.
	 */
	public static String getAppDeviceId() {
		String deviceId;
		if (cachedDeviceId != null && !cachedDeviceId.isEmpty()) {
			deviceId = cachedDeviceId;
		} else {
			Context context = AppUtil.getAppContext();
			if (context == null) {
				DeviceLog.logError(LOG_TAG,
						Decryptor.decryptSeedFirst((byte) 15, new byte[] {}, new byte[] {}));
				deviceId = "";
			} else {
				deviceId = getAppDeviceId(context);
				cachedDeviceId = deviceId;
			}
		}
		return deviceId;
	}

	/**
	 * Walks every interface with a non-empty hardware address. Each byte is formatted with the
	 * same pattern. If several interfaces carry the matching name, the last one enumerated wins.
	 */
	public static String readInterfaceMac() throws SocketException {
		Enumeration<NetworkInterface> networkInterfaces = NetworkInterface.getNetworkInterfaces();
		String result = "";

		while (networkInterfaces.hasMoreElements()) {
			NetworkInterface networkInterface = networkInterfaces.nextElement();
			byte[] hardwareAddress = networkInterface.getHardwareAddress();
			if (hardwareAddress != null && hardwareAddress.length != 0) {
				StringBuilder stringBuilder = new StringBuilder();

				for (byte b : hardwareAddress) {
					stringBuilder.append(String.format(
							Decryptor.decryptWithKey(new byte[] {}, new byte[] {}, (byte) 15),
							Byte.valueOf(b)));
				}

				// drop the trailing separator
				if (stringBuilder.length() > 0) {
					stringBuilder.deleteCharAt(stringBuilder.length() - 1);
				}

				String mac = stringBuilder.toString();
				// Only the interface whose name equals this constant is kept; other addresses are
				// formatted and discarded.
				if (networkInterface.getName().equals(Decryptor.decryptSeedFirst(
						(byte) 15, new byte[] {}, new byte[] {}))) {
					result = mac;
				}
			}
		}

		return result;
	}

	// Returns the stored value only if its salted checksum matches.
	private static String extractVerifiedValue(String content) {
		// Returns an empty string unless the separator is present and the split yields exactly two
		// parts. For example, value, separator and checksum give two parts, but a value containing
		// the separator gives three and is rejected. split treats the separator as a regular
		// expression.
		String result = "";
		if (content
				.contains(Decryptor.decryptSeedFirst((byte) 15, new byte[] {}, new byte[] {}))) {
			String[] parts = content
					.split(Decryptor.decryptSeedMiddle(new byte[] {}, (byte) 15, new byte[] {}));
			if (parts.length == 2) {
				String value = parts[0];
				String checksum = parts[1];
				if (AppUtil.md5Hex(SALT + value).equals(checksum)) {
					result = value;
				}
			}
		}

		return result;
	}

	public static String getSecondaryId(Context context) {
		return DeviceIdSource.getSecondaryId(context);
	}

	/**
	 * Strips every match of a constant pattern from a random UUID string, so the result's length
	 * depends on that pattern.
	 */
	private static String generateIdFallback(Context context) {
		return newRandomId(context)
				.replaceAll(Decryptor.decryptWithKey(new byte[] {}, new byte[] {}, (byte) 15),
						"");
	}

	public static String getDeviceUuid(Context context) {
		String source = getMacAddress(context);
		if (TextUtils.isEmpty(source)) {
			// Without a MAC, a concatenation of build fields serves as the source, which devices
			// of the same model and build can share.
			source = Build.BOARD + Build.BRAND + Build.CPU_ABI + Build.DEVICE + Build.DISPLAY + Build.HOST + Build.ID
					+ Build.MANUFACTURER + Build.MODEL + Build.PRODUCT + Build.TAGS + Build.TYPE + Build.USER;
		}

		try {
			byte[] keyBytes = {};
			String fieldValue = Build.class
					.getField(Decryptor.decryptWithKey(keyBytes, new byte[] {}, (byte) 15))
					.get(null).toString();
			// Each int hash is sign-extended into a long half; a hash of -1 becomes
			// 0xFFFFFFFFFFFFFFFF, so the UUID is deterministic per input.
			return new UUID(source.hashCode(), fieldValue.hashCode()).toString();
		} catch (Exception ex) {
			// If the reflected field is missing or null, a constant replaces it, keeping the
			// output stable on that device.
			String fallback = Decryptor.decryptSeedFirst((byte) 15, new byte[] {}, new byte[] {});
			return new UUID(source.hashCode(), fallback.hashCode()).toString();
		}
	}

	public static String getPluginId(Context context) {
		return readPluginValue(context,
				Decryptor.decryptWithKey(new byte[] {}, new byte[] {}, (byte) 15),
				Decryptor.decryptSeedMiddle(new byte[] {}, (byte) 15, new byte[] {}));
	}

	// Looks up the id in the file, then the preference store, then derives a new one, and stores it in both.
	public static String getAppDeviceId(Context context) {
		DeviceLog.logDebug(LOG_TAG,
				Decryptor.decryptSeedFirst((byte) 15, new byte[] {}, new byte[] {}));
		String result = "";
		String storedId;
		try {
			// This static path is also what writeIdFile uses later, so it must be set before any
			// write.
			DeviceIdFolder.folderPath = File.separator
					+ AppUtil.getAppFolderName();
			storedId = readIdFile(DeviceIdFolder.folderPath + getFileSuffix(context), context);
		} catch (Exception ex) {
			DeviceLog.logError(LOG_TAG, ex.getMessage());
			// Only failures in building the path or suffix reach here; readIdFile catches its own
			// errors, so a null context ends the lookup with an empty id.
			return result;
		}

		try {
			DeviceLog.logDebug(LOG_TAG,
					Decryptor.decryptSeedFirst(
							(byte) 15, new byte[] {}, new byte[] {}) + storedId);
			// A verified file value is copied into the preference store so both stores agree.
			if (!TextUtils.isEmpty(storedId)) {
				saveToPlugin(context, storedId);
				return storedId;
			}

			storedId = getPluginId(context);
			DeviceLog.logDebug(LOG_TAG,
					Decryptor.decryptSeedFirst(
							(byte) 15, new byte[] {}, new byte[] {}) + storedId);
			if (!TextUtils.isEmpty(storedId)) {
				writeIdFile(storedId, context);
				return storedId;
			}

			// When a system property equals a constant, the id comes from getDeviceKey with a
			// constant substring removed. Otherwise the secondary id is hashed unless it equals a
			// rejected constant. If neither case applies, result stays empty.
			if (Decryptor.decryptSeedMiddle(new byte[] {}, (byte) 15, new byte[] {})
					.equals(AppUtil.getSystemProperty(
							Decryptor.decryptSeedFirst((byte) 15, new byte[] {}, new byte[] {})))) {
				result = getDeviceKey(context).replace(
						Decryptor.decryptWithKey(new byte[] {}, new byte[] {}, (byte) 15),
						"");
			} else if (!Decryptor.decryptSeedFirst((byte) 15, new byte[] {}, new byte[] {})
					.equals(getSecondaryId(context))) {
				result = AppUtil.md5Hex(getSecondaryId(context));
			}
		} catch (Exception ex) {
			// On failure, the id falls back to the last value read, which here is the empty or
			// null preference value, so the random fallback below still applies.
			result = storedId;
			DeviceLog.logError(LOG_TAG, ex.getMessage());
		}

		try {
			DeviceLog.logDebug(LOG_TAG,
					Decryptor.decryptSeedFirst((byte) 15, new byte[] {}, new byte[] {}) + result);
			if (!TextUtils.isEmpty(result)) {
				saveToPlugin(context, result);
				writeIdFile(result, context);
				return result;
			}

			// As a last resort, a random id is stored in both places, so later calls read it back
			// instead of creating a new one.
			result = generateIdFallback(context);
			saveToPlugin(context, result);
			writeIdFile(result, context);
			return result;
		} catch (Exception ex) {
			DeviceLog.logError(LOG_TAG, ex.getMessage());
		}

		return result;
	}
}
