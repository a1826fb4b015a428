/*
 * Checks under Robolectric how ScreenOrientationManager stores a screen size once
 * SplashOverlayManager holds an activity: the width and height are swapped to fit that activity's
 * orientation, and the orientation is requested on the activity.
 */
package pelraVia.seModemLock.placementArgumentCon.searchLinker;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import pelraVia.seModemLock.placementArgumentCon.SplashOverlayManager;

@RunWith(RobolectricTestRunner.class)
public class ScreenOrientationManagerTest {

    // The launcher activity is landscape in the manifest: a portrait size is turned and landscape applied.
    @Test
    public void sizeIsKeptInTheManifestOrientationWhichIsApplied() {
        Intent launch = new Intent().setClassName(RuntimeEnvironment.getApplication(),
                "pelraVia.invokePreLevel.endRaServer.MainActivity");
        Activity activity = Robolectric.buildActivity(Activity.class, launch).setup().get();
        SplashOverlayManager.attach(activity);
        // Both arguments are false before the size is set, so the result asserted below is not
        // forced by either flag.
        ScreenOrientationManager.setForced(false, false);

        // A portrait pair, 600 wide by 1000 high, which the asserts expect back as width 1000 and
        // height 600.
        ScreenOrientationManager.setScreenSize(600, 1000);

        assertEquals(1000, ScreenOrientationManager.getScreenWidth());
        assertEquals(600, ScreenOrientationManager.getScreenHeight());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.getRequestedOrientation());
    }
}
