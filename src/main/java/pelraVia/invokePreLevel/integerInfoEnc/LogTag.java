/*
 * Holds a single private static tag string that nothing here reads.
 */
package pelraVia.invokePreLevel.integerInfoEnc;

public class LogTag {
    private static String tag = "pelraVia.invokePreLevel.integerInfoEnc.tcmyuzrlo";
}
