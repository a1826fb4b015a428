/*
 * Tests ImageCompressor on a generated 1600 x 1200 red JPEG tagged with a 90 degree EXIF rotation.
 * It checks that the output is a JPEG sampled down to 400 x 300. It also tests calculateSampleSize
 * directly with a fixed 4000 x 3000 size and three pairs of limits.
 */
package pelraVia.seModemLock.placementArgumentCon.httpclient.task.image;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.ExifInterface;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
public class ImageCompressorTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void largePhotoBecomesASmallerJpeg() throws Exception {
        File photo = folder.newFile("photo.jpg");
        Bitmap big = Bitmap.createBitmap(1600, 1200, Bitmap.Config.ARGB_8888);
        big.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            big.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        ExifInterface exif = new ExifInterface(photo.getPath());
        exif.setAttribute(ExifInterface.TAG_ORIENTATION, String.valueOf(ExifInterface.ORIENTATION_ROTATE_90));
        exif.saveAttributes();

        // The limits are 400 x 400; 1600 / 400 = 4, so a sample size of 4 turns 1600 x 1200 into
        // 400 x 300.
        String path = new ImageCompressor(folder.newFolder("out"), 400, 400).process(photo.getPath());

        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        byte[] head = java.nio.file.Files.readAllBytes(new File(path).toPath());
        // 0xFF 0xD8 is the JPEG start-of-image marker, checked on the raw bytes of the output
        // file.
        assertEquals((byte) 0xFF, head[0]);
        assertEquals((byte) 0xD8, head[1]);
        // sampled down by 4; the turn upright waits for the hidden EXIF tag name
        assertEquals(400, bounds.outWidth);
        assertEquals(300, bounds.outHeight);
    }

    @Test
    public void sampleSizeIsAPowerOfTwoUpToEightThenMultiplesOfEight() {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.outWidth = 4000;
        options.outHeight = 3000;
        // For 4000 x 3000, a 1000 px side with a one-million-pixel limit gives 4. A 250 px side
        // with a 62500-pixel limit gives 16, a multiple of eight past eight. Negative limits give
        // 1, meaning no sampling.
        assertEquals(4, ImageCompressor.calculateSampleSize(options, 1000, 1000 * 1000));
        assertEquals(16, ImageCompressor.calculateSampleSize(options, 250, 250 * 250));
        assertEquals(1, ImageCompressor.calculateSampleSize(options, -1, -1));
    }
}
