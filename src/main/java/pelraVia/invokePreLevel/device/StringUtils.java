/*
 * Static helpers for string checks and conversions: list lookup, numeric parsing that falls back
 * to zero or false instead of throwing, hex encoding in both directions, blank and number tests,
 * and a digest-to-letters mapping. The numeric and decimal tests first reject blank input through
 * isBlank, then match patterns compiled from decoded strings. Log text and some literals come from
 * Decryptor at run time.
 */
package pelraVia.invokePreLevel.device;

import pelraVia.invokePreLevel.util.log.LogUtil;

import android.text.TextUtils;

import app.res.Decryptor;

import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

public class StringUtils {
    private static final String EMPTY = "";

    /**
     * Compares with equals on each element, so a null element throws; a null list is logged as a
     * warning and treated as not found.
     */
    public static boolean contains(List<String> list, String value) {
        if (list == null) {
            LogUtil.warn(EMPTY, Decryptor.decryptWithKey(
                    new byte[]{},
                    new byte[]{},
                    (byte) 0x78
            ));
            return false;
        }
        for (int i = 0; i < list.size(); i++) {
            String cell = list.get(i);
            if (cell.equals(value)) {
                return true;
            }
        }
        return false;
    }

    public static boolean isInteger(String src) {
        try {
            // Any parse failure, including null input, a value outside int range or a leading
            // space, yields false; "+5" and "-5" pass.
            Integer.parseInt(src);
        } catch (Exception e) {
            return false;
        }
        return true;
    }

    /**
     * Expects an even-length string of hex digits, each pair becoming one byte, e.g. "1F" gives
     * 0x1F. An odd length makes the last charAt throw, and Character.digit returns -1 for a
     * non-hex char, which is added into that byte without an error.
     */
    public static byte[] hexToBytes(String hexString) {
        int length = hexString.length();
        byte[] bytes = new byte[length / 2];
        for (int i = 0; i < length; i += 2) {
            bytes[i / 2] = (byte) ((Character.digit(hexString.charAt(i), 16) << 4) + Character
                    .digit(hexString.charAt(i + 1), 16));
        }
        return bytes;
    }

    /**
     * Returns 0 for null, malformed or out-of-range input, so a returned 0 cannot be told apart
     * from a real zero.
     */
    public static long toLong(String text) {
        try {
            return Long.parseLong(text);
        } catch (Exception e) {
            return 0;
        }
    }

    public static int toInt(String src) {
        try {
            return Integer.parseInt(src);
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Only "true" in any letter case gives true; null and all other text give false.
     */
    public static boolean toBoolean(String src) {
        try {
            return Boolean.parseBoolean(src);
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Each byte is masked to 0..255; for values below 0x10, where toHexString yields a single
     * digit, a decoded string is appended first. The result is upper-cased with the default
     * locale, and a null array throws at sourceData.length.
     */
    public static final String bytesToHex(byte[] sourceData) {
        StringBuilder hexBuilder = new StringBuilder(sourceData.length * 2);
        for (byte byteValue : sourceData) {
            int byteValueInt = byteValue & 0xff;
            if (byteValueInt < 0x10) {
                hexBuilder.append(Decryptor.decryptWithKey(
                        new byte[]{},
                        new byte[]{},
                        (byte) 0x78));
            }
            hexBuilder.append(Integer.toHexString(byteValueInt));
        }
        return hexBuilder.toString().toUpperCase(Locale.getDefault());
    }

    /**
     * The long literal 0L widens to 0.0, which is returned for null or unparsable input; "NaN" and
     * "Infinity" parse normally.
     */
    public static double toDouble(String src) {
        try {
            return Double.parseDouble(src);
        } catch (Exception e) {
            return 0L;
        }
    }

    /**
     * Both patterns are compiled once when the class loads; an exception while decoding or
     * compiling them would stop the class from initialising.
     */
    private static final Pattern NUMBER_PATTERN = Pattern.compile(Decryptor.decryptSeedFirst(
            (byte) 0x78,
            new byte[]{},
            new byte[]{}
    ));
    private static final Pattern DECIMAL_PATTERN = Pattern.compile(Decryptor.decryptSeedMiddle(
            new byte[]{},
            (byte) 0x78,
            new byte[]{}
    ));

    /**
     * Null, empty and whitespace-only input return false without touching the pattern; otherwise
     * the whole sequence must match.
     */
    public static boolean isNumeric(CharSequence cs) {
        if (true == isBlank(cs)) return false;
        return NUMBER_PATTERN.matcher(cs).matches();
    }

    public static boolean isDecimal(CharSequence cs) {
        if (true == isBlank(cs)) return false;
        return DECIMAL_PATTERN.matcher(cs).matches();
    }

    public static boolean isEmpty(CharSequence cs) {
        return TextUtils.isEmpty(cs);
    }

    /**
     * Only space, tab, carriage return and line feed count as blank; any other character,
     * including a form feed or non-breaking space, makes the text non-blank.
     */
    public static boolean isBlank(CharSequence cs) {
        if (true == TextUtils.isEmpty(cs)) {
            return true;
        }

        for (int i = 0; i < cs.length(); ++i) {
            char ch = cs.charAt(i);
            if (ch != ' ' && ch != '\t' && ch != '\r' && ch != '\n') {
                return false;
            }
        }

        return true;
    }

    // Maps the digest of the trimmed input onto letters; long results are cut to 4..15 chars.
    public static String hashToLetters(String payload) {
        // Trimming first makes " ab " and "ab" give the same result; a null payload throws here.
        payload = payload.trim();

        byte[] digestBytes = CryptoUtil.digest(payload).getBytes();
        StringBuffer sb = new StringBuffer();

        int checksum = 0;
        for (int i = 0; i < digestBytes.length; i++) {
            // Each byte maps into 65..122 ('A'..'z'); the six codes 91..96 between 'Z' and 'a' are
            // remapped by v % 26 + 97, e.g. byte 26 gives 91, then 91 % 26 + 97 = 110, 'n'. The
            // checksum adds v before this remap.
            int v = (digestBytes[i] & 0xff) % 58 + 65;
            checksum += v;
            if (v > 'Z' && v < 'a') {
                v = v % 26 + 97;
            }
            sb.append((char) v);
        }

        String ret = sb.toString();
        // Results of up to 15 chars are kept whole; longer ones are cut to 4 + checksum % 12, i.e.
        // 4..15 chars, e.g. a checksum of 1000 gives 4 + 4 = 8.
        if (ret.length() > 15) {
            ret = ret.substring(0, 4 + checksum % 12);
        }
        return ret;
    }
}
