/*
 * Tests facilityConsole's activity-result handling and its image helpers. A crop result delivered
 * to the host activity ends up in the static selectedPath. decodeSampledBitmap scales a 400 x 200
 * PNG to fit 100 x 100. compressImage rewrites a 400 x 300 JPEG at the same path without cutting
 * its width below 200 px.
 */
package pelraVia.seModemLock.placementArgumentCon.restrictionCliAssign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import cydaNo.binRoutineRang.memberwiseCover.distSplitterEv;

@RunWith(RobolectricTestRunner.class)
public class facilityConsoleTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void cropResultPathIsHandedToTheEngine() throws Exception {
        distSplitterEv host = Robolectric.buildActivity(distSplitterEv.class).setup().get();
        File crop = folder.newFile("crop.jpg");
        // the extra's name is a hidden string, "" in this build
        Intent data = new Intent().putExtra("", crop.getPath());
        Intent request = new Intent();
        // Started through the host so that the shadow records this intent with REQUEST_CODE_CROP.
        // receiveResult then matches the same intent and calls the host's onActivityResult with
        // that request code.
        host.startActivityForResult(request, facilityConsole.REQUEST_CODE_CROP);

        // the host hands the result on; softScop, the engine's native entry, is a no-op under Robolectric
        shadowOf(host).receiveResult(request, Activity.RESULT_OK, data);

        // selectedPath is static, so the value checked is the last one set anywhere in this
        // process.
        assertEquals(crop.getPath(), facilityConsole.selectedPath);
    }

    @Test
    public void sampledDecodeFitsTheLargerRatio() throws Exception {
        File photo = folder.newFile("photo.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(400, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        // The target is 100 x 100. The width ratio is 400 / 100 = 4 and the height ratio is 200 /
        // 100 = 2. The larger ratio, 4, is applied, giving 100 x 50.
        Bitmap bitmap = facilityConsole.decodeSampledBitmap(photo.getPath(), 100, 100);

        assertEquals(100, bitmap.getWidth());
        assertEquals(50, bitmap.getHeight());
    }

    // A photo smaller than the screen (Robolectric's is 320 x 470) is not cut down to a few pixels
    @Test
    public void compressedPhotoKeepsAScreenSize() throws Exception {
        File photo = folder.newFile("photo.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 100, out);
        }

        // Quality 80; the result is read back from the same path below.
        facilityConsole.compressImage(photo.getPath(), 80);

        // At least 200 of the original 400 px must remain, so the compression may at most halve
        // the width.
        assertTrue(BitmapFactory.decodeFile(photo.getPath()).getWidth() >= 200);
    }
}
