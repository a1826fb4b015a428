/*
 * Makes a downscaled, upright JPEG copy of an image file in an output directory and returns the
 * copy's absolute path, or null on failure. compress reads the image bounds first and picks a
 * sample size from maxWidth and maxHeight through calculateSampleSize and computeInSampleSize. It
 * then decodes the pixels and applies the mirror and rotation from readExifInfo. saveBitmap writes
 * the result. File names come from newFileName, which subclasses may override.
 */
package pelraVia.seModemLock.placementArgumentCon.httpclient.task.image;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;

import app.res.Decryptor;

import pelraVia.invokePreLevel.util.log.LogUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Random;

public class ImageCompressor extends BitmapProcessor {
    private static final String LOG_TAG =
            Decryptor.decryptSeedFirst((byte) -45, new byte[] {}, new byte[] {});
    /**
     * The directory is created on demand by compress. The width and height limits set both the
     * shortest side and the pixel budget for downsampling.
     */
    private File outputDir;
    private int maxHeight;
    private int maxWidth;

    public ImageCompressor(File outputDir, int maxWidth, int maxHeight) {
        this.outputDir = outputDir;
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
    }

    /**
     * Returns the larger of two bounds: the factor that brings the pixel count under
     * maxNumOfPixels, and the factor that keeps both sides at least minSideLength. A value of -1
     * switches a limit off. For example, a 4000x3000 image with limits 1080 and 2073600 gives
     * lowerBound ceil(sqrt(12000000/2073600)) = 3 and upperBound min(3, 2) = 2, so the result is
     * 3.
     */
    private static int computeInSampleSize(BitmapFactory.Options options, int minSideLength, int maxNumOfPixels) {
        double w = options.outWidth;
        double h = options.outHeight;
        int lowerBound = maxNumOfPixels == -1 ? 1 : (int) Math.ceil(Math.sqrt((w * h) / maxNumOfPixels));
        int upperBound = minSideLength == -1 ? 128 : (int) Math.min(Math.floor(w / minSideLength),
                Math.floor(h / minSideLength));
        if (upperBound < lowerBound) {
            return lowerBound;
        }
        // With both limits off, lowerBound is 1 and upperBound is 128, so this returns 1.
        if (maxNumOfPixels == -1 && minSideLength == -1) {
            return 1;
        }
        // Without a side limit, only the pixel budget counts, whatever the placeholder 128 upper
        // bound says.
        if (minSideLength == -1) {
            return lowerBound;
        }
        return upperBound;
    }

    /**
     * Turns the image's orientation attribute into rotation and flip, treating unreadable metadata
     * as unchanged orientation.
     */
    private static ExifInfo readExifInfo(String path) {
        int rotateDegree;
        boolean flipped = false;
        try {
            ExifInterface exifInterface = new ExifInterface(path);
            rotateDegree = 0;
            // Mirrored orientations set the flip and fall through to their rotation
            switch (exifInterface.getAttributeInt(
                    Decryptor.decryptSeedFirst((byte) -45, new byte[] {}, new byte[] {}), ExifInterface.ORIENTATION_NORMAL)) {
                // FLIP_HORIZONTAL is the one mirrored case with no rotation. For example,
                // TRANSPOSE falls into ROTATE_270 and gives flipped=true and rotation=270.
                case ExifInterface.ORIENTATION_FLIP_HORIZONTAL:
                    flipped = true;
                    break;
                case ExifInterface.ORIENTATION_FLIP_VERTICAL:
                    flipped = true;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    rotateDegree = 180;
                    break;
                case ExifInterface.ORIENTATION_TRANSPOSE:
                    flipped = true;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    rotateDegree = 270;
                    break;
                case ExifInterface.ORIENTATION_TRANSVERSE:
                    flipped = true;
                case ExifInterface.ORIENTATION_ROTATE_90:
                    rotateDegree = 90;
                    break;
                // ORIENTATION_NORMAL, undefined and any other value keep 0 degrees and no flip.
                default:
                    break;
            }
        } catch (IOException e) {
            LogUtil.logError(LOG_TAG, e.getMessage());
            rotateDegree = 0;
            flipped = false;
        }
        return new ExifInfo(rotateDegree, flipped);
    }

    /**
     * Rounds computeInSampleSize's result up to a power of two when it is at most 8, and up to a
     * multiple of 8 otherwise. For example, 3 becomes 4, 5 becomes 8, and 13 becomes (13+7)/8*8 =
     * 16.
     */
    public static int calculateSampleSize(BitmapFactory.Options options, int minSideLength, int maxNumOfPixels) {
        int initialSize = computeInSampleSize(options, minSideLength, maxNumOfPixels);
        if (initialSize <= 8) {
            int roundedSize = 1;
            while (roundedSize < initialSize) {
                roundedSize <<= 1;
            }
            return roundedSize;
        }
        return ((initialSize + 7) / 8) * 8;
    }

    /**
     * Writes the bitmap as JPEG at quality 100. The only IOException in the try comes from opening
     * the stream, so false means the file could not be opened. The stream is closed in finally in
     * every case.
     */
    private static boolean saveBitmap(Bitmap bitmap, File compressedFile) {
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(compressedFile);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            return true;
        } catch (IOException e) {
            LogUtil.logError(LOG_TAG, e.getMessage());
            return false;
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    LogUtil.logError(LOG_TAG, e.getMessage());
                }
            }
        }
    }

    @Override
    public String process(String originalImagePath) {
        return compress(originalImagePath);
    }

    /**
     * Any exception, including a null bitmap from a failed decode, reaches the outer catch and
     * yields null.
     */
    public String compress(String originalImagePath) {
        try {
            if (!this.outputDir.exists()) {
                this.outputDir.mkdirs();
            }
            File compressedFile = new File(this.outputDir, newFileName());
            BitmapFactory.Options options = new BitmapFactory.Options();
            // The first decode only fills outWidth and outHeight, without allocating pixels, so
            // the sample size can be chosen before the real decode.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(originalImagePath, options);
            // The smaller of the two limits is the shortest-side bound and their product is the
            // pixel budget; 1080x1920 gives 1080 and 2073600.
            options.inSampleSize = calculateSampleSize(options, Math.min(this.maxWidth, this.maxHeight),
                    this.maxWidth * this.maxHeight);
            options.inJustDecodeBounds = false;
            Bitmap bitmap = BitmapFactory.decodeFile(originalImagePath, options);
            ExifInfo exifInfo = readExifInfo(originalImagePath);
            // Reorientation is skipped when there is neither rotation nor flip.
            if (!(exifInfo.rotation == 0 && !exifInfo.flipped)) {
                Matrix matrix = new Matrix();
                if (exifInfo.flipped) {
                    // The mirror is applied before the rotation, so FLIP_VERTICAL becomes a
                    // horizontal mirror followed by 180 degrees.
                    matrix.postScale(-1.0f, 1.0f);
                }
                if (exifInfo.rotation != 0) {
                    matrix.postRotate(exifInfo.rotation);
                }
                try {
                    int w = bitmap.getWidth();
                    int h = bitmap.getHeight();
                    Bitmap result = Bitmap.createBitmap(bitmap, 0, 0, w, h, matrix, true);
                    // The source is recycled only when createBitmap returned a new instance, so
                    // the bitmap about to be saved is never recycled.
                    if (bitmap != result) {
                        bitmap.recycle();
                        bitmap = result;
                    } else {
                        bitmap = result;
                    }
                } catch (OutOfMemoryError e) {
                    LogUtil.logError(LOG_TAG, e.getMessage());
                }
            }
            boolean saved = saveBitmap(bitmap, compressedFile);
            // The bitmap is freed after saving, because only the file is returned.
            if (bitmap != null && !bitmap.isRecycled()) {
                bitmap.recycle();
            }
            return saved ? compressedFile.getAbsolutePath() : null;
        } catch (Exception e) {
            LogUtil.logError(LOG_TAG, e.getMessage());
            return null;
        }
    }

    /**
     * Joins the current time in milliseconds, a string from Decryptor and a random number from 0
     * to 999, so two calls in the same millisecond rarely clash.
     */
    protected String newFileName() {
        return System.currentTimeMillis() + Decryptor.decryptSeedMiddle(new byte[] {}, (byte) -45, new byte[] {}) +
                new Random().nextInt(1000);
    }
}
