/*
 * Converts dp to whole pixels with the display density, rounding half up: 3 dp at density 1.5 is
 * 4.5 + 0.5 = 5 px.
 */
package pelraVia.invokePreLevel.common.utils;

import android.content.Context;

/**
 * Density-independent pixel conversion.
 */
public class DensityUtils {
    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
