/*
 * Holds one public, non-final static int id and cannot be instantiated.
 */
package pelraVia.invokePreLevel.endRaServer.res;

public final class StyleIds {
    private StyleIds() {}

    public static int styleDialog = 0x7f110058;
}
