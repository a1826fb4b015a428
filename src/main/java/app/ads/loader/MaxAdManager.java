/*
 * Turns each format's load request into a request for a MAX ad object, which depends on the
 * format: a view for banners, a native loader, a rewarded, app-open or interstitial ad. The
 * per-format listeners send results back into the base loader's onLoaded, onLoadFailed and
 * onClosed, or post tasks for some interstitial and banner cases. A request made while initialized
 * is false is only recorded in waiting. flushCachedAds later sends those recorded requests again
 * through onEvent.
 */
package app.ads.loader;

import android.app.Activity;
import android.view.View;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxAppOpenAd;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.sdk.AppLovinSdk;

import pelraVia.invokePreLevel.device.log.DebugLog;
import pelraVia.invokePreLevel.integerInfoEnc.AdCacheBase;
import sdk.support.config.AppConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * The AppLovin MAX loader: one MAX ad object per format, loads and shows through the MAX listeners.
 * Loads asked for before the SDK has initialised wait and are sent once it has (flushCachedAds).
 */
public class MaxAdManager extends BaseAdLoader<Object> {
    public static final String NAME = "applovin";
    /**
     * Static, so it is shared by every instance; while false, requestAd only queues formats.
     */
    static boolean initialized;
    static String logTag = "MaxAdManager";
    /**
     * Formats held back until the SDK is ready, each at most once.
     */
    private final List<Integer> waiting = new ArrayList<>();
    double revenue;

    public MaxAdManager(Activity activity) {
        super(activity);
        AppLovinSdk sdk = AppLovinSdk.getInstance(activity);
        sdk.setMediationProvider("max");
        // The base constructor has already set up the caches, so callbacks from the init listener
        // can use them.
        sdk.initializeSdk(new SdkInitListener(this));
    }

    @Override
    public String getName() {
        return NAME;
    }

    /** The ad unit of a format, from the app's build values. */
    static String unitId(int format) {
        // For example, format 10 reads the key "applovin.unit.mrec", and a code outside 0..12 uses
        // its number instead of a name.
        return AppConfig.getValue("applovin.unit." + codeToString(format));
    }

    @Override
    protected void requestAd(Activity activity, int format) {
        // loading[format] stays true from startRequest, so later requests for this format are
        // skipped until flushCachedAds clears it.
        if (!initialized) {
            if (!waiting.contains(format)) waiting.add(format);
            return;
        }
        String unit = unitId(format);
        switch (format) {
            case BANNER:
            case LEADER:
            case MREC:
                // Formats 0, 8 and 10 each map to their own MaxAdFormat, and every other format
                // falls through to BANNER.
                MaxAdView view = new MaxAdView(unit, format == MREC ? MaxAdFormat.MREC
                        : format == LEADER ? MaxAdFormat.LEADER : MaxAdFormat.BANNER, activity);
                view.setListener(new ViewListener(format, view));
                view.setRevenueListener(new AdRevenueForwarder(this, activity));
                // Kept from refreshing while it sits in the cache; present and resumeLoading start
                // refreshing again.
                view.stopAutoRefresh();
                view.loadAd();
                break;
            case NATIVE:
                MaxNativeAdLoader nativeLoader = new MaxNativeAdLoader(unit, activity);
                nativeLoader.setNativeAdListener(new NativeListener(this, format));
                nativeLoader.setRevenueListener(new AdRevenueForwarder(this, activity));
                nativeLoader.loadAd();
                break;
            case REWARDED:
            case REWARDED_2:
            case REWARDED_3:
                // The suffix gives the three rewarded formats distinct keys even when they share
                // one unit.
                MaxRewardedAd rewarded = MaxRewardedAd.getInstance(unit + "#" + format, activity);
                rewarded.setListener(new FullscreenListener(format, rewarded));
                rewarded.setRevenueListener(new AdRevenueForwarder(this, activity));
                rewarded.loadAd();
                break;
            case APP_OPEN:
            case APP_OPEN_LANDSCAPE:
                MaxAppOpenAd appOpen = new MaxAppOpenAd(unit, activity);
                appOpen.setListener(new FullscreenListener(format, appOpen));
                appOpen.setRevenueListener(new AdRevenueForwarder(this, activity));
                appOpen.loadAd();
                break;
            // Reached by formats 2, 6, 7 and 9.
            default:
                MaxInterstitialAd interstitial = new MaxInterstitialAd(unit, activity);
                interstitial.setListener(new FullscreenListener(format, interstitial));
                interstitial.setRevenueListener(new AdRevenueForwarder(this, activity));
                interstitial.loadAd();
                break;
        }
    }

    @Override
    protected boolean present(Activity activity, AdContainer<Object> container) {
        // Checks run in order, so a full-screen object that is not ready falls through to false,
        // and showFormat then undoes its active-list entry and adLoaded2.
        Object ad = container.ad;
        if (ad instanceof MaxInterstitialAd && ((MaxInterstitialAd) ad).isReady()) {
            ((MaxInterstitialAd) ad).showAd();
            return true;
        }
        if (ad instanceof MaxRewardedAd && ((MaxRewardedAd) ad).isReady()) {
            ((MaxRewardedAd) ad).showAd();
            return true;
        }
        if (ad instanceof MaxAppOpenAd && ((MaxAppOpenAd) ad).isReady()) {
            ((MaxAppOpenAd) ad).showAd();
            return true;
        }
        if (ad instanceof MaxAdView) {
            ((MaxAdView) ad).setVisibility(View.VISIBLE);
            ((MaxAdView) ad).startAutoRefresh();
            return true;
        }
        // Native ads are cached as the MaxAd itself, so they count as shown without any call.
        return ad instanceof MaxAd;
    }

    /** Sends the loads asked for before the SDK was initialised. */
    void flushCachedAds(Activity activity) {
        if (activity != null) this.activity = activity;
        // The list is copied before it is cleared because requestAd may add formats back to
        // waiting while the loop runs.
        List<Integer> formats = new ArrayList<>(waiting);
        waiting.clear();
        for (int format : formats) {
            // Without this, startRequest would return at once, because the flag is still set from
            // the queued attempt.
            setLoading(format, false);
            // onEvent skips LoadGate and goes straight to startRequest, which counts one more
            // attempt.
            onEvent(0, format, getPlacementName());
        }
    }

    /** Revenue of a shown ad. */
    void handleAd(Activity activity, MaxAd ad) {
        revenue += ad.getRevenue();
        DebugLog.log(logTag, ad.getNetworkName() + " " + ad.getAdUnitId() + " " + ad.getRevenue());
    }

    /** Where the ad stands among the shown ads of the format; -1 when it is not shown. */
    int getAdPosition(int format, MaxAd ad) {
        // Matches by reference, so only containers whose ad is this same MaxAd object match, as
        // native ones are; all other formats cache a MAX object or view.
        List<AdContainer<Object>> shown = getCache(format).activeList;
        for (int i = 0; i < shown.size(); i++) {
            if (shown.get(i).ad == ad) return i;
        }
        return -1;
    }

    /**
     * Also set on interstitial and app-open objects; onUserRewarded can only come from rewarded
     * ones.
     */
    private class FullscreenListener implements MaxRewardedAdListener {
        final int format;
        final Object adObject;

        FullscreenListener(int format, Object adObject) {
            this.format = format;
            this.adObject = adObject;
        }

        /**
         * Caches the MAX object, not the MaxAd, so present can call showAd on it; the price is the
         * reported revenue.
         */
        public void onAdLoaded(MaxAd ad) { onLoaded(format, adObject, ad.getRevenue(), null); }
        public void onAdDisplayed(MaxAd ad) { DebugLog.log(logTag, codeToString(format) + " displayed"); }
        public void onAdHidden(MaxAd ad) {
            // Both interstitial units finish through posted tasks. Every other format closes at
            // once: adLoaded2 is cleared, the deferred task runs, and the format loads again.
            if (format == INTERSTITIAL) {
                AdCacheBase.postDefault(new ResumeAdRunnable(MaxAdManager.this));
            } else if (format == INTERSTITIAL_2) {
                AdCacheBase.postDefault(new LogAndFinishRunner(MaxAdManager.this));
            } else {
                onClosed(format);
            }
        }
        public void onAdClicked(MaxAd ad) { DebugLog.log(logTag, codeToString(format) + " clicked"); }
        public void onAdLoadFailed(String adUnitId, MaxError error) {
            // The posted task calls onInterstitialLoadFailed, which is onLoadFailed(INTERSTITIAL)
            // run later on the queue.
            if (format == INTERSTITIAL) {
                AdCacheBase.postDefault(new InterstitialLoadFailedTask(MaxAdManager.this));
            } else {
                onLoadFailed(format);
            }
        }
        /**
         * A display failure counts as a close, so the format is loaded again.
         */
        public void onAdDisplayFailed(MaxAd ad, MaxError error) { onClosed(format); }
        public void onUserRewarded(MaxAd ad, MaxReward reward) { flagY = true; }
    }

    /**
     * Handles the banner, leader and MREC views.
     */
    private class ViewListener implements MaxAdViewAdListener {
        final int format;
        final MaxAdView view;

        ViewListener(int format, MaxAdView view) {
            this.format = format;
            this.view = view;
        }

        public void onAdLoaded(MaxAd ad) {
            // Once attachBanner has added the view to an anchor, its auto-refresh loads are
            // ignored, so a shown banner is never queued again.
            if (view.getParent() == null) onLoaded(format, view, ad.getRevenue(), view);
        }
        public void onAdDisplayed(MaxAd ad) { }
        public void onAdHidden(MaxAd ad) { }
        public void onAdClicked(MaxAd ad) { }
        public void onAdLoadFailed(String adUnitId, MaxError error) {
            // The banner's failure goes to a posted task; leader and MREC retry after the base
            // delay unless suppressRetry is set.
            if (format == BANNER) {
                AdCacheBase.postDefault(new ManagerFetchTask(MaxAdManager.this));
            } else {
                onLoadFailed(format);
            }
        }
        public void onAdDisplayFailed(MaxAd ad, MaxError error) { }
        public void onAdExpanded(MaxAd ad) { }
        public void onAdCollapsed(MaxAd ad) { }
    }

    /**
     * The slot given here is the format code, and trackLoad and trackFailure pass it on as such.
     */
    private static class NativeListener extends NativeAdListener {
        NativeListener(MaxAdManager controller, int slot) {
            super(controller, slot);
        }

        @Override
        public void trackClick(int count, int index, MaxAd ad) {
            DebugLog.log(logTag, "native clicked " + count);
        }

        @Override
        public void trackLoad(int index, int slot, MaxAd ad) {
            // The MaxAd is cached as the ad, and present accepts it through its final instanceof
            // check.
            controller.onLoaded(slot, ad, ad.getRevenue(), null);
        }

        @Override
        public void trackFailure(MaxError error, int index, int slot) {
            controller.onLoadFailed(slot);
        }
    }
}
