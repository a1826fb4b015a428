/*
 * Each test starts a fresh distSplitterEv activity, resets the last-ad time to now, re-initializes
 * AdCacheBase, registers the MAX network with 1 and attaches the activity. After that, loads run
 * on the main looper. Tests move Robolectric's clock with waitSeconds to get past the start delay,
 * trial windows, banner throttle and cooldowns. They then check the MAX loader's cache sizes, the
 * click lock, AdCacheBase.launchCount and the banner views under the containers. Teardown runs
 * leftover tasks and calls coLeve.initMulti, so nothing shown carries into the next test.
 */
package pelraVia.invokePreLevel.integerInfoEnc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import app.ads.loader.BaseAdLoader;
import app.ads.loader.HitScore;
import app.ads.loader.MaxAdManager;
import com.applovin.mediation.ads.MaxAdView;
import com.example.game.R;
import cydaNo.binRoutineRang.memberwiseCover.distSplitterEv;
import pelraVia.invokePreLevel.integerInfoEnc.views.AutoSizeTextView;
import pelraVia.invokePreLevel.integerInfoEnc.views.MaxSizeFrameLayout;
import pelraVia.invokePreLevel.integerInfoEnc.views.TouchInterceptLayout;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystem;

/**
 * The ad jobs run on the host activity: the registry attached as the app attaches it, the MAX stand-in
 * loading, and the gates (start delay, trial) waited out on the clock.
 */
@RunWith(RobolectricTestRunner.class)
public class AdSystemTest {
    private Activity host;

    @Before
    public void startHost() {
        host = Robolectric.buildActivity(distSplitterEv.class).setup().get();
        // Starts the trial window from this test's clock, not from a time left over by an earlier
        // test.
        BaseAdLoader.setLastAdTime(ShadowSystem.currentTimeMillis());
        AdCacheBase.init();
        // The value matters: the registration test shows that 0 leaves the loader disabled and 2
        // enables it.
        AdCacheController.registerEntry(MaxAdManager.NAME, 1);
        AdCacheController.attachActivity(host);
    }

    @After
    public void closeWhatIsShown() {
        // Runs posted work first, so initMulti does not leave tasks queued for the next test.
        ShadowLooper.idleMainLooper();
        coLeve.initMulti();
    }

    private static void waitSeconds(int seconds) {
        ShadowLooper.idleMainLooper(seconds, TimeUnit.SECONDS);
    }

    private static BaseAdLoader loader() {
        // Null until registration has created the MAX loader; the helpers below would then throw.
        return AdCacheBase.moduleMap.get(MaxAdManager.NAME);
    }

    private static int cached(int format) {
        // Counts loaded, unshown ads of one format; the tests expect 1 after a load and 0 right
        // after a show.
        return loader().getCache(format).loadedQueue.size();
    }

    /**
     * Depth-first count that does not look inside a MaxAdView. Example: a container holding one
     * frame that holds one MaxAdView gives 1.
     */
    private static int bannersIn(View view) {
        if (view instanceof MaxAdView) return 1;
        int count = 0;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) count += bannersIn(((ViewGroup) view).getChildAt(i));
        }
        return count;
    }

    @Test
    public void attachingCreatesTheMaxLoaderAndLoadsEveryFormat() {
        // Two seconds after attaching lets every load finish. Format 6 is not in the list and is
        // not checked.
        waitSeconds(2);
        assertTrue(loader().isEnabled());
        for (int format : new int[]{0, 1, 2, 3, 4, 5, 7, 8, 9, 10, 11, 12}) {
            // The message is the format's name, so a failure names the format.
            assertEquals(BaseAdLoader.codeToString(format), 1, cached(format));
        }
    }

    @Test
    public void showAdShowsAReadyInterstitialAndItsCloseEndsTheShow() {
        waitSeconds(2);
        assertTrue(AdBridge.canShowAd(1, 3));
        // Saved before the show, so the check below shows that showing moved elapsedD forward.
        long trialStart = BaseAdLoader.elapsedD;

        AdBridge.showAd(1, 3);

        // The show takes the only cached interstitial and locks clicks. Idling the looper releases
        // the lock and loads a replacement, giving 1 again.
        assertEquals(0, cached(BaseAdLoader.INTERSTITIAL));
        assertTrue(BaseAdLoader.isClickLocked());
        assertTrue(BaseAdLoader.elapsedD > trialStart);
        ShadowLooper.idleMainLooper();
        assertFalse(BaseAdLoader.isClickLocked());
        assertEquals(1, cached(BaseAdLoader.INTERSTITIAL));
    }

    @Test
    public void showAdShowsNothingBeforeTheStartDelayOrWithoutAnAd() {
        // No clock has passed since attach, so canShowAd is false, and showAd leaves the click
        // lock off.
        assertFalse(AdBridge.canShowAd(1, 3));
        AdBridge.showAd(1, 3);
        assertFalse(BaseAdLoader.isClickLocked());

        waitSeconds(2);
        // After a re-init the one cached interstitial is still there after showAd, so it was not
        // consumed.
        AdCacheBase.init();
        AdBridge.showAd(1, 3);
        assertEquals(1, cached(BaseAdLoader.INTERSTITIAL));
    }

    @Test
    public void addAdViewKeepsTheTopAlignmentTheScriptAsks() {
        AdBridge.initAds();
        // The 7 ends up as the view's top margin, and the view is not aligned to the parent's
        // bottom.
        AdBridge.addAdView(5, 7, true, 1, 3, 100, 50);
        RelativeLayout container = BaseAdLoader.getBottomLayout();
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)
                container.getChildAt(container.getChildCount() - 1).getLayoutParams();
        assertEquals(0, params.getRules()[RelativeLayout.ALIGN_PARENT_BOTTOM]);
        assertEquals(7, params.topMargin);
    }

    @Test
    public void loadAndShowWaitsOutTheTrial() {
        waitSeconds(2);
        long trialStart = ShadowSystem.currentTimeMillis();
        // Setting the last ad time to now opens a new trial. A load inside it leaves elapsedD
        // equal to trialStart, though the interstitial is cached. Two seconds later the same call
        // moves elapsedD past trialStart.
        BaseAdLoader.setLastAdTime(trialStart);

        AdBridge.getHelper().loadAds(host, false, false);
        ShadowLooper.idleMainLooper();
        assertEquals(trialStart, BaseAdLoader.elapsedD);
        assertEquals(1, cached(BaseAdLoader.INTERSTITIAL));

        waitSeconds(2);
        AdBridge.getHelper().loadAds(host, false, false);
        ShadowLooper.idleMainLooper();
        assertTrue(BaseAdLoader.elapsedD > trialStart);
    }

    @Test
    public void bannerShowsInItsContainerAfterTheThrottleAtTheChosenEdge() {
        // Sets up the banner and its top container. No banner is present at 2 seconds, one is at
        // 32. It starts bottom-aligned, and forwCoPri(0, 0, true) moves it to the top.
        coLeve.coverPolymorphismConsole();
        RelativeLayout top = BaseAdLoader.getTopLayout();
        assertNotNull(top);
        waitSeconds(2);
        assertEquals(0, bannersIn(top));

        waitSeconds(30);
        assertEquals(1, bannersIn(top));
        assertTrue(coLeve.bannerLayoutParams.getRules()[RelativeLayout.ALIGN_PARENT_BOTTOM] != 0);

        coLeve.forwCoPri(0, 0, true);
        assertTrue(coLeve.bannerLayoutParams.getRules()[RelativeLayout.ALIGN_PARENT_TOP] != 0);

        // After a refresh the banner cache holds one ad again; after hideBanner and 60 seconds no
        // banner view remains in the container.
        coLeve.postRefresh(true);
        waitSeconds(2);
        assertEquals(1, cached(BaseAdLoader.BANNER));
        coLeve.hideBanner();
        waitSeconds(60);
        assertEquals(0, bannersIn(top));
    }

    @Test
    public void rewardedSequenceShowsTheFirstReadyUnitThenHoldsItsCooldown() {
        // With a 60-second interval, the cooldown has not elapsed right after a show but has after
        // 61 seconds.
        randomHa.setIntervalSeconds(60);
        waitSeconds(2);
        assertTrue(randomHa.hasReadyEntry());
        // launchCount is static and carries over between tests, so each check compares against the
        // value read here.
        int launches = AdCacheBase.launchCount;

        randomHa.startFirstReadyUnit();

        assertEquals(0, cached(BaseAdLoader.REWARDED));
        assertEquals(launches + 1, AdCacheBase.launchCount);
        assertFalse(randomHa.isCooldownElapsed());
        waitSeconds(61);
        assertTrue(randomHa.isCooldownElapsed());
    }

    @Test
    public void interstitialBShowsTheFirstReadyUnitAndTheTrialGatedAdWaits() {
        waitSeconds(2);
        assertTrue(specificationInterface.disFlModu());
        int launches = AdCacheBase.launchCount;
        // Shows the ready INTERSTITIAL_2 ad: its cache empties and launchCount rises by one.
        specificationInterface.syntaxFe();
        assertEquals(0, cached(BaseAdLoader.INTERSTITIAL_2));
        assertEquals(launches + 1, AdCacheBase.launchCount);
        ShadowLooper.idleMainLooper();

        arTemp.coverPolymorphismConsole();
        assertTrue(arTemp.rangeCoForwarding());
        // Resetting the last ad time puts this check inside a trial, so launchCount does not
        // change.
        BaseAdLoader.setLastAdTime(ShadowSystem.currentTimeMillis());
        arTemp.delegate.scheduleCheck(false);
        ShadowLooper.idleMainLooper();
        assertEquals(launches + 1, AdCacheBase.launchCount);

        // One second later escapeProf is called, and one more second brings the second launch.
        waitSeconds(1);
        arTemp.escapeProf();
        waitSeconds(1);
        assertEquals(launches + 2, AdCacheBase.launchCount);
    }

    @Test
    public void appOpenOnReturnShowsOnlyOncePerInterval() {
        waitSeconds(2);
        // The first return shows the app-open ad and empties its cache; idling reloads it. A
        // second return right after leaves the cache at 1, so nothing was shown.
        AdCacheController.processLaunch(host);
        assertEquals(0, cached(BaseAdLoader.APP_OPEN));
        ShadowLooper.idleMainLooper();
        assertEquals(1, cached(BaseAdLoader.APP_OPEN));

        AdCacheController.processLaunch(host);
        assertEquals(1, cached(BaseAdLoader.APP_OPEN));
    }

    @Test
    public void lifecycleHooksReachTheLoader() {
        waitSeconds(2);
        // Stopping clears inForeground and the loader's resumed state; resuming sets both again.
        AdCacheController.stopModules();
        assertFalse(AdCacheBase.inForeground);
        assertFalse(loader().isEnabledAndResumed());
        AdCacheController.resumeModules();
        assertTrue(AdCacheBase.inForeground);
        assertTrue(loader().isEnabledAndResumed());
    }

    @Test
    public void refreshingTheCacheLoadsButShowsNoInterstitialInsideTheTrial() {
        waitSeconds(2);
        // Inside a fresh trial the refresh sets no adLoaded2, and the interstitial stays cached.
        BaseAdLoader.setLastAdTime(ShadowSystem.currentTimeMillis());
        randomHa.postCacheRefresh();
        assertFalse(BaseAdLoader.adLoaded2);
        assertEquals(1, cached(BaseAdLoader.INTERSTITIAL));
    }

    @Test
    public void networksRegisteredAfterStartUpTakeEffectByTheirCost() {
        waitSeconds(2);
        // clearCache disables the loader. Registering MAX with 2 enables it again, and
        // "nosuchnetwork" with 5 ranks ahead of it. After another clear, 0 leaves MAX disabled.
        AdCacheController.clearCache();
        assertFalse(loader().isEnabled());

        AdCacheController.registerEntry(MaxAdManager.NAME, 2);
        AdCacheController.registerEntry("nosuchnetwork", 5);
        assertTrue(loader().isEnabled());
        assertEquals("nosuchnetwork", AdCacheBase.ranking.getDailyRanking().get(0).getName());
        assertEquals(1, cached(BaseAdLoader.INTERSTITIAL));

        AdCacheController.clearCache();
        AdCacheController.registerEntry(MaxAdManager.NAME, 0);
        assertFalse(loader().isEnabled());
    }

    @Test
    public void aBannerWithoutAnAnchorShowsInTheBannerContainerAndHidesCleanly() {
        waitSeconds(2);
        // Before coverPolymorphismConsole, showAd(9, 1) adds no active banner. After it, one
        // banner appears in the top container, and handleAdResult(0, 1) plus five seconds removes
        // it from both the active list and the view tree.
        AdBridge.showAd(9, 1);
        assertEquals(0, loader().getCache(BaseAdLoader.BANNER).activeList.size());

        coLeve.coverPolymorphismConsole();
        waitSeconds(2);
        AdBridge.showAd(9, 1);
        RelativeLayout top = BaseAdLoader.getTopLayout();
        assertEquals(1, bannersIn(top));
        AdBridge.handleAdResult(0, 1);
        waitSeconds(5);
        assertEquals(0, loader().getCache(BaseAdLoader.BANNER).activeList.size());
        assertEquals(0, bannersIn(top));
    }

    @Test
    public void rankingOrdersByTheShareStillOwed() {
        RankingStore store = new RankingStore();
        // Worked example: a with 3 and b with 1 puts a first. After three hits on a, b owes the
        // larger share and leads.
        store.setFallbackWeight(1);
        store.recordEntry("a", 3);
        store.recordEntry("b", 1);
        ArrayList<HitScore> daily = store.getDailyRanking();
        assertEquals("a", daily.get(0).getName());

        for (int i = 0; i < 3; i++) daily.get(0).incrementHits();
        assertEquals("b", store.getDailyRanking().get(0).getName());
    }

    @Test
    public void recordingAfterARestartKeepsTheStoredRanking() {
        // Three separate stores share the saved ranking, so the third reads entries recorded by
        // both others.
        new RankingStore().recordEntry("a", 3);
        new RankingStore().recordEntry("b", 1);
        ArrayList<String> names = new ArrayList<>();
        for (HitScore score : new RankingStore().getSavedRanking()) names.add(score.getName());
        assertTrue(names.containsAll(java.util.List.of("a", "b")));
    }

    @Test
    public void customViewsCapTheirSizeInterceptTouchesOutsideTheirTargetAndShrinkText() {
        // maxWidth of 100px caps an exact 500-pixel width at 100 and leaves the height at 500.
        MaxSizeFrameLayout capped = new MaxSizeFrameLayout(host,
                Robolectric.buildAttributeSet().addAttribute(R.attr.maxWidth, "100px").build());
        int spec = View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY);
        capped.measure(spec, spec);
        assertEquals(100, capped.getMeasuredWidth());
        assertEquals(500, capped.getMeasuredHeight());

        TouchInterceptLayout layout = new TouchInterceptLayout(host);
        // A down touch at (10, 10). It is not intercepted while interception is off, and it is
        // once interception is on and no target is set. After a target is attached and laid out,
        // the same touch is let through.
        MotionEvent touch = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0);
        assertFalse(layout.onInterceptTouchEvent(touch));
        layout.setInterceptEnabled(true);
        assertTrue(layout.onInterceptTouchEvent(touch));

        View target = new View(host);
        layout.addView(target);
        layout.setTargetView(target);
        host.addContentView(layout, new ViewGroup.LayoutParams(200, 200));
        layout.layout(100, 50, 300, 250);
        target.layout(0, 0, 50, 50);
        assertFalse("a touch inside the target away from the window's corner", layout.onInterceptTouchEvent(touch));

        AutoSizeTextView text = new AutoSizeTextView(host);
        // The text is far wider than the 60-pixel view; drawing must leave a smaller text size
        // than before.
        text.setText("a line far wider than the sixty pixels of its view");
        text.layout(0, 0, 60, 40);
        float size = text.getTextSize();
        text.draw(new Canvas(Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888)));
        assertTrue(text.getTextSize() < size);
    }
}
