/*
 * Holds four public, non-final static int ids; the private constructor prevents instances.
 */
package pelraVia.invokePreLevel.endRaServer.res;

public final class LayoutIds {
    private LayoutIds() {}

    public static int layoutMain = 0x7f080286;

    public static int layoutItem = 0x7f0800e9;

    public static int layoutHeader = 0x7f08027e;

    public static int layoutFooter = 0x7f080279;
}
