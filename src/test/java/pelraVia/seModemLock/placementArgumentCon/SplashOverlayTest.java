package pelraVia.seModemLock.placementArgumentCon;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.widget.RelativeLayout;

import cydaNo.binRoutineRang.memberwiseCover.distSplitterEv;
import pelraVia.seModemLock.placementArgumentCon.imageview.SplashLayer;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

// Issue 9, job 4: the host shows the splash layer; its progress stops short of 100 until the game is shown,
// then runs to 100 and the layer fades out (it leaves only at the end of the fade). The layer's settings are
// meta-data under hidden names ("" in this build), so background, logo, title and bar are not laid out here.
@RunWith(RobolectricTestRunner.class)
public class SplashOverlayTest {

    @Test
    public void splashStaysUntilTheGameIsShownThenRunsTo100AndFadesOut() {
        Robolectric.buildActivity(distSplitterEv.class).setup();
        SplashLayer splash = SplashOverlayManager.overlay;
        RelativeLayout layer = splash.getRootLayout();
        assertSame(SplashOverlayManager.getRootLayout(), layer.getParent());

        ShadowLooper.idleMainLooper(60, TimeUnit.SECONDS);
        assertTrue("progress polls up to 99 only", splash.isRunning());

        SplashOverlayManager.requestShow(true, 1000);
        ShadowLooper.idleMainLooper(1100, TimeUnit.MILLISECONDS);
        assertFalse(splash.isRunning());
        assertNull(layer.getParent());
    }
}
