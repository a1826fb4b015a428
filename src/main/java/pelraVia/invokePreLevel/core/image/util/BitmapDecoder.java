/*
 * Decodes image bytes in two passes: the first reads only the bounds, then a sample size is chosen
 * and the pixels are decoded with it.
 */
package pelraVia.invokePreLevel.core.image.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * 按需要的尺寸采样解码图片数据
 */
public final class BitmapDecoder {

    /**
     * @param reqWidth  需要的宽度，0表示不缩放
     * @param reqHeight 需要的高度，0表示不缩放
     */
    public static Bitmap decode(byte[] data, int offset, int length, int reqWidth, int reqHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(data, offset, length, options);
        int sampleSize = 1;
        // With either size at 0 or below, the sample size stays 1 and the image decodes at full
        // size.
        if (reqWidth > 0 && reqHeight > 0) {
            // Doubles the power-of-two sample while the halved image still meets both sizes. For
            // 4000×3000 and 500×500 it stops at 4 (1000×750), since at 8 the height would be 375,
            // under 500.
            while (options.outWidth / (sampleSize * 2) >= reqWidth
                    && options.outHeight / (sampleSize * 2) >= reqHeight) {
                sampleSize *= 2;
            }
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        return BitmapFactory.decodeByteArray(data, offset, length, options);
    }
}
