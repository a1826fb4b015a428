/*
 * Exposes one static method implemented in native code, with no Java body.
 */
package pelraVia.seModemLock.placementArgumentCon;

public class evaSt {
	public static native void importSt();
}
