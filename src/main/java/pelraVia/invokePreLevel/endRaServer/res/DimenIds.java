/*
 * Holds static int resource id constants, all sharing the upper 16 bits 0x7f06. The fields are
 * public and not final, so they can be reassigned at runtime, and the private constructor prevents
 * instances.
 */
package pelraVia.invokePreLevel.endRaServer.res;

public final class DimenIds {
    private DimenIds() {}

    public static int colorAccent = 0x7f060073;

    public static int colorPrimary = 0x7f060195;

    public static int colorSurface = 0x7f060053;

    public static int colorDivider = 0x7f060072;

    public static int dimenPadding = 0x7f060174;

    public static int dimenMargin = 0x7f0601dc;

    public static int colorText = 0x7f060076;

    public static int colorHint = 0x7f060054;

    public static int dimenRadius = 0x7f0600d3;

    public static int dimenTextSize = 0x7f0601dd;

    public static int colorIcon = 0x7f060075;

    public static int colorBorder = 0x7f060074;
}
