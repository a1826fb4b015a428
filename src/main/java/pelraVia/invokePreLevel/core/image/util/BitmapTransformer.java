/*
 * Scales a bitmap down to fit inside a width and height, keeping its aspect ratio and never
 * enlarging it.
 */
package pelraVia.invokePreLevel.core.image.util;

import android.graphics.Bitmap;

/**
 * 把图片按比例缩小到给定的宽高以内
 */
public final class BitmapTransformer {

    public static Bitmap transform(Bitmap bitmap, int width, int height) {
        // A zero or negative bound returns the same bitmap object unchanged.
        if (width <= 0 || height <= 0) {
            return bitmap;
        }
        // The smaller ratio decides: 800×400 into 200×200 gives scale 0.25 and a 200×100 result.
        float scale = Math.min((float) width / bitmap.getWidth(), (float) height / bitmap.getHeight());
        if (scale >= 1f) {
            return bitmap;
        }
        // Each rounded side is held at 1 px or more.
        return Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
    }
}
