/*
 * Builds an Android BlendModeColorFilter from a color int and a BlendMode.
 */
package graphics;

import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;

public final class BlendModeFactory {
    public static BlendModeColorFilter createBlendFilter(int color, BlendMode mode) {
        return new BlendModeColorFilter(color, mode);
    }
}
