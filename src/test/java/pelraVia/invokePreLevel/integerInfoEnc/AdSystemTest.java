package pelraVia.invokePreLevel.integerInfoEnc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import app.ads.loader.BaseAdLoader;
import app.ads.loader.MaxAdManager;
import cydaNo.binRoutineRang.memberwiseCover.distSplitterEv;


import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class AdSystemTest {
    private Activity host;

    @Before
    public void startHost() {
        host = Robolectric.buildActivity(distSplitterEv.class).setup().get();
        BaseAdLoader.setLastAdTime(System.currentTimeMillis());
        AdCacheBase.init();
        AdCacheController.registerEntry(MaxAdManager.NAME, 1);
        AdCacheController.attachActivity4(host);
    }

    private static void waitSeconds(int seconds) {
        ShadowLooper.idleMainLooper(seconds, java.util.concurrent.TimeUnit.SECONDS);
    }

    private static BaseAdLoader loader() {
        return AdCacheBase.moduleMap.get(MaxAdManager.NAME);
    }

    @Test
    public void attachingCreatesTheMaxLoaderAndLoadsEveryFormat() {
        waitSeconds(2);
        BaseAdLoader loader = loader();
        assertTrue(loader.isReady5());
        for (int format : new int[]{0, 1, 2, 3, 4, 5, 7, 9, 8, 10, 11, 12}) {
            assertFalse(BaseAdLoader.codeToString(format), loader.getCache(format).loadedQueue.isEmpty());
        }
    }
}
