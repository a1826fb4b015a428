/*
 * Drives banner and interstitial display through static flags and a Handler on the main looper,
 * and most public methods wrap their work in tasks that run on the main thread through
 * AdCacheBase. A banner refresh is queued by scheduleRefresh, which waits out RequestThrottle's
 * remaining delay. flushPending then shows a cached banner and loads the next one on each eligible
 * loader in AdCacheBase.moduleMap. The pending and scheduled flags stop a second refresh from
 * being queued, and cancelRefresh clears both and removes the queued runnable. resumeAds replays
 * display according to showBanner and showInterstitial, and initMulti drops the layout state when
 * the activity goes away.
 */
package pelraVia.invokePreLevel.integerInfoEnc;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Looper;
import android.widget.RelativeLayout;

import app.res.Decryptor;

import pelraVia.invokePreLevel.device.log.AppLog;

import app.ads.loader.BaseAdLoader;

public class coLeve extends RequestThrottle {
    static final String adTag = Decryptor.decryptSeedFirst((byte) 73, new byte[]{}, new byte[]{});
    static String debugTag = Decryptor.decryptSeedFirst((byte) 73, new byte[]{}, new byte[]{});
    private static final long periodMs = 1000;
    public static boolean showBanner = false;
    public static boolean showInterstitial = false;
    static boolean enabled = true;
    static boolean pending = false;
    static RelativeLayout.LayoutParams bannerLayoutParams;
    static boolean paused = false;
    private static boolean scheduled = false;
    /**
     * Bound to the main looper, so refreshTask, and through it flushPending, runs on the UI
     * thread.
     */
    private static Handler handler = new Handler(Looper.getMainLooper());
    /**
     * A single shared instance, so that removeCallbacks in cancelRefresh finds and drops the exact
     * runnable that scheduleRefresh posted.
     */
    private static Runnable refreshTask = new FlushPendingTask();

    @SuppressLint("NamingConventionWarning")
    public static void postVisibility(boolean visible) {
        AdCacheBase.runOnMainThread(new BannerVisibilityTask(visible));
    }

    public static void cancelRefresh() {
        pending = false;
        handler.removeCallbacks(refreshTask);
        scheduled = false;
    }

    @SuppressLint("NamingConventionWarning")
    public static void booleanSusp() {
        AdCacheBase.runOnMainThread(new Runnable() {
            @Override
            public void run() {
            }
        });
    }

    @SuppressLint("NamingConventionWarning")
    public static void collectionStandard() {
        AdCacheBase.runOnMainThread(new NoOpTask());
    }

    @SuppressLint("NamingConventionWarning")
    public static void coverPolymorphismConsole() {
        AppLog.info(debugTag,
                Decryptor.decryptSeedFirst((byte) 73, new byte[]{}, new byte[]{}));
        AdCacheBase.runOnMainThread(new BannerInitTask());
        overloadMid();
    }

    @SuppressLint("NamingConventionWarning")
    public static void escapeProf() {
        postRefresh(false);
    }

    @SuppressLint("NamingConventionWarning")
    public static void forwCoPri(int leftMargin, int topMargin, boolean alignTop) {
        AdCacheBase.runOnMainThread(new LayoutPositioner(leftMargin, topMargin, alignTop));
    }

    public static void scheduleRefresh() {
        // A refresh is already queued, so the method returns without a warning.
        if (scheduled) {
            return;
        }

        // pending is cleared by cancelRefresh, and while it stays set with nothing scheduled, a
        // new post is refused with a warning.
        if (pending) {
            AppLog.warn(debugTag, Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) 73));
            return;
        }
        pending = true;
        // The post lands 10 ms after the throttle's remaining delay, so 990 ms remaining gives a
        // 1000 ms post and 0 remaining gives 10 ms.
        handler.postDelayed(refreshTask, RequestThrottle.remainingDelay() + 10);
        scheduled = true;
    }

    @SuppressLint("NamingConventionWarning")
    public static void multiMaEquality() {
        AdCacheBase.runOnMainThread(new PauseAdsTask());
    }

    @SuppressLint("NamingConventionWarning")
    public static void overloadMid() {
        postVisibility(false);
    }

    public static void resumeAds() {
        if (showBanner) {
            coverPolymorphismConsole();
        }
        // Banner setup already posts a hide through overloadMid, and this call sends the same hide
        // when showBanner is false.
        overloadMid();
        if (showInterstitial) {
            setSta();
        }
    }

    @SuppressLint("NamingConventionWarning")
    public static void setSta() {
        // Setting the flag makes resumeAds repeat this call later, and the reload is posted after
        // periodMs, which is 1000 ms.
        showInterstitial = true;
        AdCacheBase.postOnMainThread(new ReloadAllTask(), periodMs);
    }

    @SuppressLint("NamingConventionWarning")
    public static void postRefresh(boolean clearFlag) {
        AdCacheBase.runOnMainThread(new ScheduleBannerRefreshTask(clearFlag));
    }

    @SuppressLint("NamingConventionWarning")
    public static void coverPolymorphismConsole(final BaseAdLoader loader) {
        AppLog.info(debugTag,
                loader.getName() + Decryptor.decryptSeedMiddle(new byte[]{}, (byte) 73, new byte[]{}));
        AdCacheBase.runOnMainThread(new OverlayLayoutTask(loader));
    }

    static boolean bannerAtTop = false;
    static boolean containerAdded = false;

    /** A banner failed: banners are hidden until shown again. */
    public static void hideBanner() {
        showBanner = false;
        // Every loader in moduleMap gets onBannerDestroyed, whether or not it is enabled.
        for (BaseAdLoader loader : AdCacheBase.moduleMap.values()) {
            loader.onBannerDestroyed();
        }
    }

    /** The refresh is due: a cached banner goes into each banner place and the next one loads. */
    static void flushPending() {
        // Returns before touching the throttle or any loader while banners are off or ads are
        // paused.
        if (!showBanner || paused) return;
        RequestThrottle.markStart();
        for (BaseAdLoader loader : AdCacheBase.moduleMap.values()) {
            // A loader takes part when it is enabled itself, and every loader takes part when the
            // resolved mode is AdMode.ALL.
            if (loader.isEnabled() || AdCacheBase.resolveState() == AdMode.ALL) {
                // Shows the cached banner first and then starts loading the next one, so the
                // following refresh has a banner ready.
                loader.showAd(AdCacheBase.currentActivity, BaseAdLoader.BANNER, BaseAdLoader.BANNER, null);
                loader.loadBanner(AdCacheBase.currentActivity);
            }
        }
        // Cleared only after the loop, so a scheduleRefresh call made during the flush still
        // returns early.
        scheduled = false;
    }

    /** New loaders get the banner place already set up. */
    static void applyOverrides() {
        // Does nothing until both the top layout and the banner params exist, so loaders are only
        // attached once the banner place is set up.
        if (BaseAdLoader.getTopLayout() == null || bannerLayoutParams == null) return;
        for (BaseAdLoader loader : AdCacheBase.moduleMap.values()) {
            loader.attachToLayout(BaseAdLoader.getTopLayout(), bannerLayoutParams);
        }
    }

    /** The activity is gone: its banner container and layout are made again for the next one. */
    static void initMulti() {
        // Cancels any queued refresh first, so that it does not run against the layout being
        // dropped.
        cancelRefresh();
        BaseAdLoader.setTopLayout(null);
        bannerLayoutParams = null;
        containerAdded = false;
    }
}
