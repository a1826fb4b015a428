/*
 * Stacks a ZoomImageView under a BorderView, both filling the layout. The image view's horizontal
 * padding is kept equal to the border's inset, so the image region matches the drawn frame.
 * loadImage reads the file's EXIF rotation, decodes the file, turns the bitmap upright and hands
 * it to the image view, while getBitmap returns whatever crop the image view produces. Loading
 * errors are only logged, and the previous image stays in place.
 */
package pelraVia.seModemLock.placementArgumentCon.imageview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.RelativeLayout;

import app.res.Decryptor;

import pelraVia.invokePreLevel.device.log.Logger;

import java.io.FileInputStream;

/**
 * Layout showing an image view with a border view drawn over it.
 */
public class RotatableImageLayout extends RelativeLayout {
    /**
     * Starts as 20 dp. The constructor replaces it with the pixel equivalent, for example 40 at
     * density 2.0, and setBorderWidth stores pixels as well.
     */
    private int borderWidthDp = 20;
    private ZoomImageView imageView;
    private BorderView borderView;
    private String logTag;

    public RotatableImageLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        logTag = Decryptor.decryptSeedMiddle(new byte[]{}, (byte) 118, new byte[]{});

        imageView = new ZoomImageView(context);
        borderView = new BorderView(context);

        LayoutParams imageLayoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        addView(imageView, imageLayoutParams);
        // Added after the image view, so the border is drawn on top of it; both share one
        // MATCH_PARENT LayoutParams.
        addView(borderView, imageLayoutParams);

        borderWidthDp = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, borderWidthDp, getResources().getDisplayMetrics());
        imageView.setPaddingX(borderWidthDp);
        borderView.setInset(borderWidthDp);
    }

    public void setBorderWidth(int borderWidthDp) {
        // Converts from the dp argument rather than the stored pixel value, so repeated calls do
        // not compound.
        this.borderWidthDp = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, borderWidthDp, getResources().getDisplayMetrics());
        imageView.setPaddingX(this.borderWidthDp);
        borderView.setInset(this.borderWidthDp);
    }

    /**
     * Load the image file into the image view
     * @param path Path to the image
     * @param resetZoom Not used
     */
    public void loadImage(String path, boolean resetZoom) {
        try {
            Bitmap bitmap = null;

            try {
                Logger.debug(
                        Decryptor.decryptSeedFirst((byte) 118, new byte[]{}, new byte[]{}),
                        Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) 118) + path
                );

                int rotationAngle = getExifRotation(path);
                Logger.debug(
                        Decryptor.decryptSeedFirst((byte) 118, new byte[]{}, new byte[]{}),
                        Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) 118) + rotationAngle
                );

                // Decoding goes through the stream's file descriptor, and the finally block closes
                // the stream even when decoding throws.
                FileInputStream fileInputStream = new FileInputStream(path);
                Logger.debug(
                        Decryptor.decryptSeedFirst((byte) 118, new byte[]{}, new byte[]{}),
                        Decryptor.decryptSeedMiddle(new byte[]{}, (byte) 118, new byte[]{})
                );

                Bitmap originalBitmap;
                try {
                    originalBitmap = BitmapFactory.decodeFileDescriptor(fileInputStream.getFD());
                } finally {
                    fileInputStream.close();
                }
                // decodeFileDescriptor returns null for data it cannot decode; bitmap then stays
                // null and setImageBitmap is skipped.
                if (originalBitmap != null) {
                    if (rotationAngle != 0) {
                        bitmap = rotateBitmap(originalBitmap, rotationAngle);
                    } else {
                        bitmap = rotateBitmap(originalBitmap, 0);
                    }
                }
            } catch (Exception e) {
                // Any failure in the EXIF read, the file open or the decode lands here with only
                // its message logged.
                Logger.debug(logTag, e.getMessage());
            }

            try {
                if (bitmap != null) {
                    imageView.setImageBitmap(bitmap);
                }
            } catch (Exception e) {
                Logger.debug(logTag, e.getMessage());
            }
        } catch (Exception e) {
            Logger.debug(logTag, e.getMessage());
        }
    }

    /**
     * Get the rotation angle from the image's EXIF orientation
     * @param path Path of the image
     * @return Rotation in degrees, or 0
     */
    private static int getExifRotation(String path) {
        // An empty or null path yields 0 without touching ExifInterface.
        if (TextUtils.isEmpty(path)) {
            return 0;
        }
        int rotation = 0;
        try {
            ExifInterface exifInterface = new ExifInterface(path);
            int orientation = exifInterface.getAttributeInt(
                    Decryptor.decryptSeedFirst((byte) 118, new byte[]{}, new byte[]{}), ExifInterface.ORIENTATION_NORMAL
            );

            // Only the three pure rotation orientations map to degrees. Normal, mirrored,
            // transposed and missing tags fall through to 0, as does any exception while reading
            // the file.
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90: {
                    rotation = 90;
                    break;
                }

                case ExifInterface.ORIENTATION_ROTATE_180: {
                    rotation = 180;
                    break;
                }

                case ExifInterface.ORIENTATION_ROTATE_270: {
                    rotation = 270;
                    break;
                }

                default: {
                    break;
                }
            }
        } catch (Exception ignored) {

        }
        return rotation;
    }

    /**
     * Rotate the image
     * @param bitmap Source image
     * @param degrees Rotate to degree
     * @return Image after rotation
     */
    private static Bitmap rotateBitmap(Bitmap bitmap, float degrees) {
        if (bitmap != null) {
            Matrix matrix = new Matrix();
            matrix.postRotate(degrees);
            // createBitmap sizes the new bitmap to hold the rotated result, so a 4000x3000 image
            // rotated by 90 comes out 3000x4000; passing true filters the resampling.
            return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        }
        return null;
    }

    /**
     * Get the bitmap from the image view
     */
    public Bitmap getBitmap() {
        // Returns the image view's crop directly, without further processing.
        return imageView.getCroppedBitmap();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }
}
