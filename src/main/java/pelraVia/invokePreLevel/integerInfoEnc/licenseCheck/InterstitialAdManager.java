/*
 * Routes ad show and load requests to the loaders held in AdCacheBase.moduleMap, after a series of
 * remote-config gates: cache expiry, deadline, load interval, throttle and show mode.
 * showAdInternal is the central path. Once its gates pass, it may hand interstitials to randomHa,
 * try price-scored candidate chains through BestCandidateSelector, and finally walk the loaders
 * either in map order or in AdCacheBase.getRanking order, showing on the first eligible one. init
 * should run first: it starts banner loads, creates the shared container layout kept in
 * BaseAdLoader and registers this object as the DoneCallback. loadAdsInternal posts work that lays
 * out and shows native and interstitial units, then hides the natives once loading ends. The
 * shared state is loadedPositions, the pending* fields that onDone replays, and static timestamps
 * and flags on BaseAdLoader.
 */
package pelraVia.invokePreLevel.integerInfoEnc.licenseCheck;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import app.res.Decryptor;

import pelraVia.contEntity.impoDataDisk.returnProfilerBackward;
import pelraVia.invokePreLevel.device.log.Logger;
import pelraVia.invokePreLevel.common.device.ScreenUtils;
import pelraVia.invokePreLevel.integerInfoEnc.AdMode;
import pelraVia.invokePreLevel.integerInfoEnc.BestCandidateSelector;
import pelraVia.invokePreLevel.integerInfoEnc.AdCacheBase;
import pelraVia.invokePreLevel.integerInfoEnc.NoOpConsumer;
import pelraVia.invokePreLevel.integerInfoEnc.Candidate;
import pelraVia.invokePreLevel.integerInfoEnc.randomHa;
import pelraVia.invokePreLevel.integerInfoEnc.LoaderScorer;
import pelraVia.seModemLock.placementArgumentCon.SplashOverlayManager;
import pelraVia.seModemLock.placementArgumentCon.constants.RemoteConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.json.JSONObject;

import app.ads.loader.BaseAdLoader;
import app.ads.loader.DoneCallback;
import app.ads.loader.HitScore;

/**
 * Acts as the DoneCallback registered in init. onDone replays the request stored in the pending*
 * fields, but only in show mode 2.
 */
public class InterstitialAdManager implements DoneCallback {
    private static final int RETRY_LIMIT = 10;
    private static final String LOG_TAG = Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) 80);
    /**
     * Inset in dp that addCloseButton uses for the horizontal offset, measured from the left edge
     * or subtracted from the screen width.
     */
    private static final int MARGIN_DP = 40;
    public static final String LABEL = Decryptor.decryptSeedMiddle(new byte[]{}, (byte) 80, new byte[]{});
    /**
     * Placement ids that loadAdsInternal shows as native units and later hides. The configured
     * count is capped at this array's length, so no index past its end is read.
     */
    public static final int[] ADS_IDS = {};
    public static final int DEFAULT_COUNT = 5;
    /**
     * Makes sure this instance adds the shared container to the activity's content view at most
     * once.
     */
    private boolean contentViewAdded = false;
    /**
     * Makes init run its setup only once, and lets refreshBanners act only after that setup.
     */
    private boolean initialized = false;
    private Activity mActivity;
    /**
     * Maps a placement to true once showAdInternal has seen it. The entry is written before any
     * gate runs, so rejected requests are marked too. hideAd with placement -1 clears every entry.
     */
    private Map<Integer, Boolean> loadedPositions = new HashMap<>();
    /**
     * While this is true, refreshBanners does nothing.
     */
    private boolean paused = false;
    /**
     * The pending* fields hold the last interstitial request made in show mode 2, so that onDone
     * can pass it back into showAdInternal. They stay unset until such a request has been made.
     */
    public Activity pendingActivity;
    public int pendingAdType;
    public boolean pendingReportResult;
    public String pendingMessage;
    public int pendingPlacement;
    public boolean pendingTrackEntry;

    /**
     * Builds up to four candidates for full-screen types. Each pairs a scorer, which turns a
     * loader into a price, with a consumer, which shows on whichever loader wins. The third
     * candidate scores and shows INTERSTITIAL_3. The fourth, for REWARDED_INTERSTITIAL, is added
     * only when flag 44 is set. The return value tells showAdInternal whether to stop.
     */
    private static boolean tryShowInterstitialChain(final Activity activity, final int placement, final int adType,
            final boolean trackEntry, final String message) {
        List<Candidate> candidates = new ArrayList<>();
        Candidate scoredTask = new Candidate();
        scoredTask.label = Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) 80);
        scoredTask.scorer = new TwoSlotMetric();
        scoredTask.consumer = new ShowInterstitialConsumer(placement, trackEntry, message, activity);
        candidates.add(scoredTask);
        Candidate scoredTask2 = new Candidate();
        scoredTask2.label = Decryptor.decryptSeedMiddle(new byte[]{}, (byte) 80, new byte[]{});
        scoredTask2.scorer = new SevenSlotMetric();
        scoredTask2.consumer = new ShowSecondInterstitialConsumer(placement, trackEntry, message, activity);
        candidates.add(scoredTask2);
        Candidate scoredTask3 = new Candidate();
        scoredTask3.label = Decryptor.decryptSeedFirst((byte) 80, new byte[]{}, new byte[]{});
        scoredTask3.scorer = new LoaderScorer() {
            @Override
            public Double apply(BaseAdLoader baseAdLoader) {
                return baseAdLoader.sortAndGetTopPrice(BaseAdLoader.INTERSTITIAL_3);
            }
        };
        // The consumer closes over the caller's placement, trackEntry, message and activity. The
        // highlight argument is read from flag 13 when the show happens, not when the candidate is
        // built.
        scoredTask3.consumer = new NoOpConsumer() {
            @Override
            public void accept(BaseAdLoader baseAdLoader) {
                InterstitialAdManager.showAdUnit(baseAdLoader, placement, trackEntry, message, activity, BaseAdLoader.INTERSTITIAL_3,
                        RemoteConfig.isFlagOff13());
            }
        };
        candidates.add(scoredTask3);
        // Without flag 44, only three candidates take part in the selection.
        if (RemoteConfig.isFlagOff44()) {
            Candidate scoredTask4 = new Candidate();
            scoredTask4.label = Decryptor.decryptSeedMiddle(new byte[]{}, (byte) 80, new byte[]{});
            scoredTask4.scorer = new LoaderScorer() {
                @Override
                public Double apply(BaseAdLoader baseAdLoader) {
                    return baseAdLoader.sortAndGetTopPrice(BaseAdLoader.REWARDED_INTERSTITIAL);
                }
            };
            scoredTask4.consumer = new NoOpConsumer() {
                @Override
                public void accept(BaseAdLoader baseAdLoader) {
                    InterstitialAdManager.showAdUnit(baseAdLoader, placement, trackEntry, message, activity, BaseAdLoader.REWARDED_INTERSTITIAL,
                            RemoteConfig.isFlagOff13());
                    // Set only after showAdUnit has returned for this rewarded-interstitial
                    // candidate; the other candidates never touch it.
                    BaseAdLoader.flagQ = true;
                }
            };
            candidates.add(scoredTask4);
        }
        Logger.info(LOG_TAG, Decryptor.decryptSeedMiddle(new byte[]{}, (byte) 80, new byte[]{}));
        // A true result means the selector ran a winning consumer and the caller returns at once.
        // A false result makes showAdInternal fall through to its own loop over the loaders.
        if (BestCandidateSelector.selectBest(candidates.toArray(new Candidate[candidates.size()]),
                Decryptor.decryptSeedMiddle(new byte[]{}, (byte) 80, new byte[]{}))) {
            return true;
        }
        Logger.info(LOG_TAG, Decryptor.decryptSeedMiddle(new byte[]{}, (byte) 80, new byte[]{}));
        return false;
    }

    /**
     * The banner-family counterpart of the interstitial chain. It always builds exactly three
     * candidates, for BANNER, LEADER and MREC, each scored by that loader's top price for its own
     * type.
     */
    private static boolean tryShowBannerChain(final Activity activity, final int placement, final int adType,
            final boolean trackEntry, final String message) {
        List<Candidate> candidates = new ArrayList<>();
        Candidate scoredTask = new Candidate();
        scoredTask.label = Decryptor.decryptSeedFirst((byte) 80, new byte[]{}, new byte[]{});
        scoredTask.scorer = new LoaderScorer() {
            @Override
            public Double apply(BaseAdLoader baseAdLoader) {
                return baseAdLoader.sortAndGetTopPrice(BaseAdLoader.BANNER);
            }
        };
        scoredTask.consumer = new NoOpConsumer() {
            @Override
            public void accept(BaseAdLoader baseAdLoader) {
                // highlight is true when flag 10 is set or this particular loader reports a leader
                // or MREC unit ready. That makes the label suffix in showAdUnit depend on the
                // loader chosen.
                InterstitialAdManager.showAdUnit(baseAdLoader, placement, trackEntry, message, activity, BaseAdLoader.BANNER,
                        RemoteConfig.isFlagOff10() || baseAdLoader.isLeaderOrMrecReady());
            }
        };
        candidates.add(scoredTask);
        Candidate scoredTask2 = new Candidate();
        scoredTask2.label = Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) 80);
        scoredTask2.scorer = new LoaderScorer() {
            @Override
            public Double apply(BaseAdLoader baseAdLoader) {
                return baseAdLoader.sortAndGetTopPrice(BaseAdLoader.LEADER);
            }
        };
        scoredTask2.consumer = new NoOpConsumer() {
            @Override
            public void accept(BaseAdLoader baseAdLoader) {
                InterstitialAdManager.showAdUnit(baseAdLoader, placement, trackEntry, message, activity, BaseAdLoader.LEADER,
                        RemoteConfig.isFlagOff10() || baseAdLoader.isLeaderOrMrecReady());
            }
        };
        candidates.add(scoredTask2);
        Candidate scoredTask3 = new Candidate();
        scoredTask3.label = Decryptor.decryptSeedFirst((byte) 80, new byte[]{}, new byte[]{});
        scoredTask3.scorer = new LoaderScorer() {
            @Override
            public Double apply(BaseAdLoader baseAdLoader) {
                return baseAdLoader.sortAndGetTopPrice(BaseAdLoader.MREC);
            }
        };
        scoredTask3.consumer = new NoOpConsumer() {
            @Override
            public void accept(BaseAdLoader baseAdLoader) {
                InterstitialAdManager.showAdUnit(baseAdLoader, placement, trackEntry, message, activity, BaseAdLoader.MREC,
                        RemoteConfig.isFlagOff10() || baseAdLoader.isLeaderOrMrecReady());
            }
        };
        candidates.add(scoredTask3);
        Logger.info(LOG_TAG, Decryptor.decryptSeedMiddle(new byte[]{}, (byte) 80, new byte[]{}));
        if (BestCandidateSelector.selectBest(candidates.toArray(new Candidate[candidates.size()]),
                Decryptor.decryptSeedFirst((byte) 80, new byte[]{}, new byte[]{}))) {
            return true;
        }
        Logger.info(LOG_TAG, Decryptor.decryptSeedMiddle(new byte[]{}, (byte) 80, new byte[]{}));
        return false;
    }

    /**
     * Positions native units for the four fixed placements -1002 to -1005, each as a 10dp by 10dp
     * view with vertical margin 0. -1005 and -1003 go at the screen width minus 40dp; for example,
     * a 1080px-wide screen at density 3 gives x = 1080 - 120 = 960. -1004 and -1002 go at 40dp
     * from the left. -1003 and -1002 are top-aligned, the other two bottom-aligned, and any other
     * placement is only logged.
     */
    private void addCloseButton(Context context, int placement) {
        if (placement == -1005) {
            // The right-edge cases cast the context to Activity to read the screen width, so they
            // need an Activity context.
            layoutAdViews(BaseAdLoader.getBottomLayout(),
                    ScreenUtils.getScreenWidth((Activity) context) - ScreenUtils.dpToPx(context, MARGIN_DP), 0, false, -1005,
                    BaseAdLoader.NATIVE, ScreenUtils.dpToPx(context, 10.0f), ScreenUtils.dpToPx(context, 10.0f));
        } else if (placement == -1004) {
            layoutAdViews(BaseAdLoader.getBottomLayout(), ScreenUtils.dpToPx(context, MARGIN_DP), 0, false, -1004, BaseAdLoader.NATIVE,
                    ScreenUtils.dpToPx(context, 10.0f), ScreenUtils.dpToPx(context, 10.0f));
        } else if (placement == -1003) {
            layoutAdViews(BaseAdLoader.getBottomLayout(),
                    ScreenUtils.getScreenWidth((Activity) context) - ScreenUtils.dpToPx(context, MARGIN_DP), 0, true, -1003,
                    BaseAdLoader.NATIVE, ScreenUtils.dpToPx(context, 10.0f), ScreenUtils.dpToPx(context, 10.0f));
        } else if (placement == -1002) {
            layoutAdViews(BaseAdLoader.getBottomLayout(), ScreenUtils.dpToPx(context, MARGIN_DP), 0, true, -1002, BaseAdLoader.NATIVE,
                    ScreenUtils.dpToPx(context, 10.0f), ScreenUtils.dpToPx(context, 10.0f));
        } else {
            Logger.error(LOG_TAG, Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) 80) + placement);
        }
    }

    /**
     * Returns false while the configured interval since BaseAdLoader.elapsedE has not yet passed.
     * The interval comes from a cached remote string holding seconds, and a missing or non-numeric
     * value falls back to 1 second, because Integer.parseInt throws NumberFormatException for null
     * too. Example: 30 seconds gives 30000 ms; with elapsedE at 1000000 and now at 1020000,
     * 1020000 < 1030000, so it returns false and logs 10 seconds remaining.
     */
    public static boolean checkLoadInterval() {
        int seconds;
        try {
            seconds = Integer.parseInt(RemoteConfig.getCachedString(
                    Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) 80),
                    Decryptor.decryptSeedFirst((byte) 80, new byte[]{}, new byte[]{})));
        } catch (NumberFormatException e) {
            Logger.error(LOG_TAG, Decryptor.decryptSeedMiddle(new byte[]{}, (byte) 80, new byte[]{}));
            seconds = 1;
        }
        // seconds * 1000 is computed in int arithmetic before widening, so a configured value
        // above about 2147483 seconds wraps around.
        int intervalMillis = seconds * 1000;
        Logger.debug(LOG_TAG, Decryptor.decryptSeedMiddle(new byte[]{}, (byte) 80, new byte[]{}) + intervalMillis);
        long currentTimeMillis = System.currentTimeMillis();
        long lastTime = BaseAdLoader.elapsedE;
        long interval = (long) intervalMillis;
        // The comparison uses long arithmetic once the interval has been widened, so a large
        // elapsedE cannot overflow the sum.
        if (currentTimeMillis < lastTime + interval) {
            Logger.error(LOG_TAG, String.format(Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) 80),
                    intervalMillis));
            Logger.info(LOG_TAG, Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) 80)
                    + (intervalMillis / 1000) + Decryptor.decryptSeedFirst((byte) 80, new byte[]{}, new byte[]{})
                    + (BaseAdLoader.elapsedE + interval - currentTimeMillis) / 1000
                    + Decryptor.decryptSeedFirst((byte) 80, new byte[]{}, new byte[]{}));
            return false;
        }
        // The success log reports how far past the interval the current time is, in whole seconds.
        Logger.info(LOG_TAG, Decryptor.decryptSeedFirst((byte) 80, new byte[]{}, new byte[]{}) + (intervalMillis / 1000)
                + Decryptor.decryptSeedMiddle(new byte[]{}, (byte) 80, new byte[]{})
                + (currentTimeMillis - BaseAdLoader.elapsedE - interval) / 1000
                + Decryptor.decryptSeedFirst((byte) 80, new byte[]{}, new byte[]{}));
        return true;
    }

    private static String describeType(int adType) {
        return BaseAdLoader.codeToString(adType);
    }

    /**
     * Called by the chain consumers once a loader has been chosen. It emits the tracking events,
     * lays out the unit, shows it and logs the loader's name. Availability is queried only when
     * flag 33 is set; otherwise hasEntries is false, so the label suffix is always empty.
     */
    static void showAdUnit(BaseAdLoader baseAdLoader, int placement, boolean trackEntry, String message,
            Activity activity, int adType, boolean highlight) {
        boolean hasEntries;
        if (RemoteConfig.isFlagOff33()) {
            hasEntries = baseAdLoader.hasEntries(placement, adType);
        } else {
            hasEntries = false;
        }
        String suffix;
        // The suffix is added only when an entry really exists and either flag 39 or the caller's
        // highlight applies.
        if ((RemoteConfig.isFlagOff39() || highlight) && hasEntries) {
            suffix = Decryptor.decryptSeedFirst((byte) 80, new byte[]{}, new byte[]{});
        } else {
            suffix = "";
        }
        // The extra entry event is sent only when the caller asked to track entry. The show event
        // on the next statement is always sent.
        if (trackEntry) {
            returnProfilerBackward.roReflectionInf(Decryptor.decryptSeedMiddle(new byte[]{}, (byte) 80, new byte[]{}),
                    Decryptor.decryptSeedFirst((byte) 80, new byte[]{}, new byte[]{}) + describeType(adType));
        }
        returnProfilerBackward.roReflectionInf(Decryptor.decryptSeedFirst((byte) 80, new byte[]{}, new byte[]{}),
                Decryptor.decryptSeedFirst((byte) 80, new byte[]{}, new byte[]{}) + describeType(adType) + suffix);
        Logger.info(LOG_TAG, baseAdLoader.getPlacementName()
                + Decryptor.decryptSeedMiddle(new byte[]{}, (byte) 80, new byte[]{}) + placement
                + Decryptor.decryptSeedMiddle(new byte[]{}, (byte) 80, new byte[]{}) + adType);
        // All four full-screen types are laid out to fill the container at placement -1001,
        // whatever placement was requested, and whether or not a message is present.
        if (adType == BaseAdLoader.INTERSTITIAL) {
            baseAdLoader.layoutAd(BaseAdLoader.getBottomLayout(), new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT), -1001,
                    adType);
        }
        if (adType == BaseAdLoader.INTERSTITIAL_2) {
            baseAdLoader.layoutAd(BaseAdLoader.getBottomLayout(), new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT), -1001,
                    adType);
        }
        if (adType == BaseAdLoader.INTERSTITIAL_3) {
            baseAdLoader.layoutAd(BaseAdLoader.getBottomLayout(), new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT), -1001,
                    adType);
        }
        if (adType == BaseAdLoader.REWARDED_INTERSTITIAL) {
            baseAdLoader.layoutAd(BaseAdLoader.getBottomLayout(), new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT), -1001,
                    adType);
        }
        // Banner-family types are laid out at the requested placement only when the message is
        // non-empty; TextUtils.isEmpty treats null and "" the same. With no message, showAd runs
        // without a fresh layout.
        if (!TextUtils.isEmpty(message)) {
            if (adType == BaseAdLoader.BANNER) {
                baseAdLoader.layoutAd(BaseAdLoader.getBottomLayout(), new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT),
                        placement, adType);
            }
            if (adType == BaseAdLoader.LEADER) {
                baseAdLoader.layoutAd(BaseAdLoader.getBottomLayout(), new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT),
                        placement, adType);
            }
            if (adType == BaseAdLoader.MREC) {
                baseAdLoader.layoutAd(BaseAdLoader.getBottomLayout(), new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT),
                        placement, adType);
            }
        }
        baseAdLoader.showAd(activity, placement, adType, message);
        // The end time is recorded only for types that BaseAdLoader.isStopCode accepts, and only
        // after showAd has returned.
        if (BaseAdLoader.isStopCode(adType)) {
            BaseAdLoader.recordEndTime();
        }
        SplashOverlayManager.logEvent(Decryptor.decryptSeedMiddle(new byte[]{}, (byte) 80, new byte[]{}),
                baseAdLoader.getPlacementName());
    }

    /**
     * Reads a static flag on BaseAdLoader, so every manager instance sees the same readiness.
     */
    public boolean isReady() {
        return BaseAdLoader.adLoaded2;
    }

    /**
     * One-shot setup. Every loader that is enabled, or every loader when the mode resolves to ALL,
     * starts loading banners. The shared container is created if missing, and the listeners are
     * registered. A second call only logs.
     */
    public void init(Activity activity) {
        Logger.info(LOG_TAG, Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) 80));
        if (!this.initialized) {
            this.initialized = true;
            for (BaseAdLoader baseAdLoader : AdCacheBase.moduleMap.values()) {
                if (baseAdLoader.isEnabled() || AdCacheBase.resolveState() == AdMode.ALL) {
                    Logger.info(LOG_TAG, Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) 80));
                    baseAdLoader.loadBanner(activity);
                }
            }
            // The container is created only when none exists yet. If another instance already
            // created it, this instance neither creates nor attaches one.
            if (BaseAdLoader.getBottomLayout() == null) {
                BaseAdLoader.setContainerLayout(new RelativeLayout(activity));
                if (!this.contentViewAdded) {
                    this.contentViewAdded = true;
                    activity.addContentView(BaseAdLoader.getBottomLayout(), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                }
            }
            // Registering this object is what lets BaseAdLoader call onDone later. The main
            // listener gets both this manager and the activity passed to init.
            BaseAdLoader.setEventListener(this);
            BaseAdLoader.setMainListener(new ConfirmActionCallback(this, activity));
        }
    }

    /**
     * Uses force = false, so the posted work also requires TrialChecker.isTrialValid() to be true
     * before it shows anything.
     */
    public void loadAds(Context context, boolean reportResult, boolean trackEntry) {
        loadAdsInternal(context, reportResult, trackEntry, false);
    }

    /**
     * Only show mode 2 acts. fromCallback = true skips the randomHa hand-offs for modes 1, 2 and
     * 3, so the replayed request goes through the chains and loader loops instead. If no mode-2
     * request was stored, the pending fields still hold their default values.
     */
    @Override
    public void onDone() {
        Logger.info(LOG_TAG, Decryptor.decryptSeedFirst((byte) 80, new byte[]{}, new byte[]{}));
        if (RemoteConfig.getShowMode() == 2) {
            Logger.info(LOG_TAG, Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) 80));
            showAdInternal(this.pendingActivity, this.pendingPlacement, this.pendingAdType, this.pendingMessage,
                    this.pendingReportResult, this.pendingTrackEntry, true);
        }
    }

    /**
     * Tells every loader to track load events for the placement and type. Any exception stops the
     * loop and is logged, so loaders after the failing one are not called.
     */
    public void hideAd(Activity activity, int placement, int adType) {
        try {
            Logger.error(Decryptor.decryptSeedFirst((byte) 80, new byte[]{}, new byte[]{}),
                    Decryptor.decryptSeedFirst((byte) 80, new byte[]{}, new byte[]{}));
            // -1 acts as a wildcard and forgets every placement recorded in loadedPositions.
            if (placement == -1) {
                this.loadedPositions.clear();
            }
            for (BaseAdLoader baseAdLoader : AdCacheBase.moduleMap.values()) {
                Logger.error(Decryptor.decryptSeedFirst((byte) 80, new byte[]{}, new byte[]{}),
                        Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) 80)
                        + baseAdLoader.getPlacementName());
                baseAdLoader.trackLoadEvents(activity, placement, adType);
            }
        } catch (Exception e) {
            Logger.error(LOG_TAG, Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) 80) + e.getMessage());
        }
    }

    /**
     * Same as loadAds with trackEntry false.
     */
    public void loadAdsDefault(Context context, boolean reportResult) {
        loadAds(context, reportResult, false);
    }

    /**
     * Does nothing until init, or some other code, has set the shared container.
     */
    public void addAdViewAt(int marginLeft, int marginVertical, boolean alignTop, int placement, int adType, int width,
            int height) {
        if (BaseAdLoader.getBottomLayout() != null) {
            layoutAdViews(BaseAdLoader.getBottomLayout(), marginLeft, marginVertical, alignTop, placement, adType, width,
                    height);
        }
    }

    /**
     * Same as showAdWithFlags with trackEntry false.
     */
    public void showAd(Activity activity, int placement, int adType, String message, boolean reportResult) {
        showAdWithFlags(activity, placement, adType, message, reportResult, false);
    }

    /**
     * Gates run in a fixed order. First the cache is checked for expiry and the deadline; then the
     * banner interval and the banner-family throttle; then the show-mode branches for
     * INTERSTITIAL; then, with flag 33, the candidate chains; and last the per-loader loops. Each
     * rejection returns without an event, except when the loops show nothing, which ends in the
     * failure events at the bottom.
     */
    public void showAdInternal(Activity activity, int placement, int adType, String message, boolean reportResult,
            boolean trackEntry, boolean fromCallback) {
        Logger.info(LOG_TAG, Decryptor.decryptSeedFirst((byte) 80, new byte[]{}, new byte[]{}) + placement
                + Decryptor.decryptSeedMiddle(new byte[]{}, (byte) 80, new byte[]{}) + adType
                + Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) 80) + message);
        // Cleared on every call, before any gate can return.
        BaseAdLoader.flagP = false;
        this.loadedPositions.put(placement, Boolean.TRUE);
        // Both cache checks return silently, after loadedPositions has already been updated.
        if (!AdCacheBase.isNotExpired()) {
            return;
        }
        if (!AdCacheBase.isDeadlinePassed()) {
            return;
        }
        // regular ads must respect the configured interval between loads
        if (adType == BaseAdLoader.BANNER && placement != -1000) {
            if (!checkLoadInterval()) {
                return;
            }
            // The click time is recorded only once the interval check has passed. Placement -1000
            // skips both the check and the recording.
            BaseAdLoader.recordClickTime();
        }
        // For banner-family types with throttling on, this rejects the request while less than
        // getFloatSetting19() ms have passed since elapsedF. Example: a setting of 5000, elapsedF
        // at 10000 and now at 13000 gives 3000 < 5000, so the request is dropped.
        if (RemoteConfig.isThrottleEnabled() && (adType == BaseAdLoader.BANNER || adType == BaseAdLoader.LEADER || adType == BaseAdLoader.MREC)
                && System.currentTimeMillis() - BaseAdLoader.elapsedF < RemoteConfig.getFloatSetting19()) {
            Logger.warn(LOG_TAG, Decryptor.decryptSeedFirst((byte) 80, new byte[]{}, new byte[]{}));
            return;
        }
        // The result JSON is logged and sent as an event before any show attempt, whether or not
        // the show later succeeds.
        if (reportResult) {
            Logger.info(LOG_TAG, Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) 80)
                    + buildResultJson(placement, adType));
            SplashOverlayManager.logEvent(Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) 80),
                    buildResultJson(placement, adType));
        }
        returnProfilerBackward.roReflectionInf(Decryptor.decryptSeedFirst((byte) 80, new byte[]{}, new byte[]{}),
                Decryptor.decryptSeedFirst((byte) 80, new byte[]{}, new byte[]{}) + describeType(adType));
        Logger.info(LOG_TAG, Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) 80));
        // In show mode 4, INTERSTITIAL requests end here with nothing shown and no failure event.
        if (RemoteConfig.getShowMode() == 4 && adType == BaseAdLoader.INTERSTITIAL) {
            Logger.info(LOG_TAG, Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) 80));
            return;
        }
        // In show mode 0 with flag 36 set, the request goes to randomHa's first ready unit only
        // when no loader can show INTERSTITIAL and no INTERSTITIAL_2 or INTERSTITIAL_3 fallback
        // exists. The fallback check counts only with flag 33.
        if (RemoteConfig.getShowMode() == 0 && adType == BaseAdLoader.INTERSTITIAL) {
            boolean hasFallback = RemoteConfig.isFlagOff33()
                    && (canShowAd(placement, BaseAdLoader.INTERSTITIAL_2) || canShowAd(placement, BaseAdLoader.INTERSTITIAL_3));
            if (RemoteConfig.isFlagOff36() && !canShowAd(placement, adType) && !hasFallback
                    && randomHa.hasReadyEntry()) {
                randomHa.startFirstReadyUnit();
                return;
            }
        }
        // show mode 3 hands the ad to the scheduler with a configured percentage
        boolean randomHit;
        if (RemoteConfig.getShowMode() == 3 && adType == BaseAdLoader.INTERSTITIAL) {
            // nextInt(100) yields 0 to 99, so a setting of 30 hits for 0 through 29, which is 30
            // of the 100 values.
            int nextInt = new Random().nextInt(100);
            Logger.info(LOG_TAG, Decryptor.decryptSeedFirst((byte) 80, new byte[]{}, new byte[]{}) + nextInt);
            randomHit = RemoteConfig.getIntSetting17() > nextInt;
        } else {
            randomHit = false;
        }
        // show mode 2 keeps the request so that onDone can replay it
        if (RemoteConfig.getShowMode() == 2 && adType == BaseAdLoader.INTERSTITIAL) {
            // The stored values are overwritten on each qualifying call, including the replay from
            // onDone, which stores the same values again.
            this.pendingActivity = activity;
            this.pendingPlacement = placement;
            this.pendingAdType = adType;
            this.pendingMessage = message;
            this.pendingReportResult = reportResult;
            this.pendingTrackEntry = trackEntry;
        }
        // In mode 1, or on a random hit, and only for a first-time INTERSTITIAL request: without
        // flag 36 the method always returns here, starting a randomHa unit only if one is ready.
        // With flag 36 it returns only when a unit is ready; otherwise it falls through to the
        // normal show path.
        if ((RemoteConfig.getShowMode() == 1 || randomHit) && adType == BaseAdLoader.INTERSTITIAL && !fromCallback) {
            if (!RemoteConfig.isFlagOff36()) {
                Logger.info(LOG_TAG, Decryptor.decryptSeedFirst((byte) 80, new byte[]{}, new byte[]{}));
                if (randomHa.hasReadyEntry()) {
                    randomHa.startFirstReadyUnit();
                }
                return;
            }
            if (randomHa.hasReadyEntry()) {
                Logger.info(LOG_TAG, Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) 80));
                randomHa.startFirstReadyUnit();
                return;
            }
        }
        // In mode 2 the first request goes to a ready randomHa unit and returns. The replay from
        // onDone then takes the normal path, because fromCallback skips this branch.
        if (RemoteConfig.getShowMode() == 2 && adType == BaseAdLoader.INTERSTITIAL && !fromCallback && randomHa.hasReadyEntry()) {
            randomHa.startFirstReadyUnit();
            return;
        }
        // The chains run only with flag 33. A chain that selects nothing falls through to the
        // loader loops below.
        if (RemoteConfig.isFlagOff33()) {
            if ((adType == BaseAdLoader.INTERSTITIAL || adType == BaseAdLoader.INTERSTITIAL_2 || adType == BaseAdLoader.INTERSTITIAL_3)
                    && tryShowInterstitialChain(activity, placement, adType, trackEntry, message)) {
                return;
            }
            if ((adType == BaseAdLoader.BANNER || adType == BaseAdLoader.LEADER || adType == BaseAdLoader.MREC)
                    && tryShowBannerChain(activity, placement, adType, trackEntry, message)) {
                return;
            }
        }
        // For modes other than RANKED and WEIGHTED, this walks the loaders in the iteration order
        // of moduleMap and shows on the first one that qualifies, then returns.
        if (AdCacheBase.resolveState() != AdMode.RANKED && AdCacheBase.resolveState() != AdMode.WEIGHTED) {
            for (BaseAdLoader baseAdLoader : AdCacheBase.moduleMap.values()) {
                // The fallbacks treat an INTERSTITIAL_2 entry as good enough for INTERSTITIAL, and
                // a LEADER or MREC entry as good enough for BANNER, but only with flag 33.
                boolean hasInterstitialFallback = RemoteConfig.isFlagOff33() && adType == BaseAdLoader.INTERSTITIAL
                        && baseAdLoader.hasEntries(placement, BaseAdLoader.INTERSTITIAL_2);
                boolean hasBannerFallback = RemoteConfig.isFlagOff33() && adType == BaseAdLoader.BANNER
                        && (baseAdLoader.hasEntries(placement, BaseAdLoader.LEADER) || baseAdLoader.hasEntries(placement, BaseAdLoader.MREC));
                // A loader is skipped only when it has no entry and no fallback and no override
                // applies to the type's group. The overrides are: flag 39 for any type; flag 10 or
                // a ready leader/MREC for the banner group; flag 32 for NATIVE; flag 13 for
                // INTERSTITIAL; flag 18 for REWARDED.
                if (!baseAdLoader.hasEntries(placement, adType) && !hasInterstitialFallback && !hasBannerFallback
                        && !RemoteConfig.isFlagOff39()
                        && (!RemoteConfig.isFlagOff10() && !baseAdLoader.isLeaderOrMrecReady()
                        || adType != BaseAdLoader.BANNER && adType != BaseAdLoader.LEADER && adType != BaseAdLoader.MREC)
                        && (!RemoteConfig.isFlagOff32() || adType != BaseAdLoader.NATIVE) && (!RemoteConfig.isFlagOff13() || adType != BaseAdLoader.INTERSTITIAL)
                        && (!RemoteConfig.isFlagOff18() || adType != BaseAdLoader.REWARDED)) {
                    continue;
                }
                try {
                    // The suffix marks shows where an override applied and a real entry or
                    // fallback also existed.
                    String suffix = (RemoteConfig.isFlagOff39()
                            || (RemoteConfig.isFlagOff10() || baseAdLoader.isLeaderOrMrecReady())
                            && (adType == BaseAdLoader.BANNER || adType == BaseAdLoader.LEADER || adType == BaseAdLoader.MREC)
                            || RemoteConfig.isFlagOff32() && adType == BaseAdLoader.NATIVE || RemoteConfig.isFlagOff13() && adType == BaseAdLoader.INTERSTITIAL
                            || RemoteConfig.isFlagOff18() && adType == BaseAdLoader.REWARDED)
                            && (baseAdLoader.hasEntries(placement, adType) || hasInterstitialFallback
                            || hasBannerFallback)
                            ? Decryptor.decryptSeedFirst((byte) 80, new byte[]{}, new byte[]{}) : "";
                    returnProfilerBackward.roReflectionInf(Decryptor.decryptSeedFirst((byte) 80, new byte[]{}, new byte[]{}),
                            Decryptor.decryptSeedFirst((byte) 80, new byte[]{}, new byte[]{}) + describeType(adType)
                            + suffix);
                    Logger.info(LOG_TAG, baseAdLoader.getPlacementName()
                            + Decryptor.decryptSeedMiddle(new byte[]{}, (byte) 80, new byte[]{}));
                    // As in showAdUnit, a fresh layout is made only when there is a message; here
                    // it applies to every type, including INTERSTITIAL.
                    if (!TextUtils.isEmpty(message)) {
                        baseAdLoader.layoutAd(BaseAdLoader.getBottomLayout(),
                                new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT), placement, adType);
                    }
                    baseAdLoader.showAd(activity, placement, adType, message);
                    if (adType == BaseAdLoader.INTERSTITIAL) {
                        BaseAdLoader.recordEndTime();
                    }
                    SplashOverlayManager.logEvent(Decryptor.decryptSeedMiddle(new byte[]{}, (byte) 80, new byte[]{}),
                            baseAdLoader.getPlacementName());
                } catch (NullPointerException e) {
                    Logger.error(LOG_TAG, Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) 80));
                    break;
                } catch (NoClassDefFoundError e) {
                    Logger.error(LOG_TAG, Decryptor.decryptSeedMiddle(new byte[]{}, (byte) 80, new byte[]{}));
                    break;
                }
                // Reached only after a successful show, so at most one loader shows per request.
                return;
            }
        } else {
            // Ranked and weighted modes walk AdCacheBase.getRanking() in list order, looking
            // loaders up by name.
            ArrayList<HitScore> activeModules = AdCacheBase.getRanking();
            if (this.loadedPositions.get(placement) == null || !this.loadedPositions.get(placement).booleanValue()) {
                Logger.info(LOG_TAG, Decryptor.decryptSeedFirst((byte) 80, new byte[]{}, new byte[]{})
                        + String.valueOf(this.loadedPositions.get(Integer.valueOf(placement))));
                return;
            }
            for (int index = 0; index < activeModules.size(); index++) {
                HitScore hitScore = activeModules.get(index);
                Logger.info(LOG_TAG, Decryptor.decryptSeedFirst((byte) 80, new byte[]{}, new byte[]{})
                        + hitScore.getName());
                // Any Exception inside one ranked entry is logged and the loop moves on to the
                // next entry. A failure on one loader therefore does not stop the search.
                try {
                    BaseAdLoader baseAdLoader = AdCacheBase.moduleMap.get(hitScore.getName());
                    boolean hasInterstitialFallback = RemoteConfig.isFlagOff33() && adType == BaseAdLoader.INTERSTITIAL
                            && baseAdLoader.hasEntries(placement, BaseAdLoader.INTERSTITIAL_2);
                    boolean hasBannerFallback = RemoteConfig.isFlagOff33() && adType == BaseAdLoader.BANNER
                            && (baseAdLoader.hasEntries(placement, BaseAdLoader.LEADER) || baseAdLoader.hasEntries(placement, BaseAdLoader.MREC));
                    // Names with no loader in moduleMap are skipped.
                    if (baseAdLoader == null) {
                        continue;
                    }
                    // This applies the same override rules as the unranked loop, written in
                    // positive form. In addition, the loader must report isEnabled.
                    if (!baseAdLoader.hasEntries(placement, adType) && !hasInterstitialFallback && !hasBannerFallback
                            && !(RemoteConfig.isFlagOff39()
                            || (RemoteConfig.isFlagOff10() || baseAdLoader.isLeaderOrMrecReady())
                            && (adType == BaseAdLoader.BANNER || adType == BaseAdLoader.LEADER || adType == BaseAdLoader.MREC)
                            || RemoteConfig.isFlagOff32() && adType == BaseAdLoader.NATIVE || RemoteConfig.isFlagOff13() && adType == BaseAdLoader.INTERSTITIAL
                            || RemoteConfig.isFlagOff18() && adType == BaseAdLoader.REWARDED)) {
                        continue;
                    }
                    if (!baseAdLoader.isEnabled()) {
                        continue;
                    }
                    String suffix = (RemoteConfig.isFlagOff39()
                            || (RemoteConfig.isFlagOff10() || baseAdLoader.isLeaderOrMrecReady())
                            && (adType == BaseAdLoader.BANNER || adType == BaseAdLoader.LEADER || adType == BaseAdLoader.MREC)
                            || RemoteConfig.isFlagOff32() && adType == BaseAdLoader.NATIVE || RemoteConfig.isFlagOff13() && adType == BaseAdLoader.INTERSTITIAL
                            || RemoteConfig.isFlagOff18() && adType == BaseAdLoader.REWARDED)
                            && (baseAdLoader.hasEntries(placement, adType) || hasInterstitialFallback
                            || hasBannerFallback)
                            ? Decryptor.decryptSeedFirst((byte) 80, new byte[]{}, new byte[]{}) : "";
                    if (trackEntry) {
                        returnProfilerBackward.roReflectionInf(Decryptor.decryptSeedMiddle(new byte[]{}, (byte) 80, new byte[]{}),
                                Decryptor.decryptSeedFirst((byte) 80, new byte[]{}, new byte[]{})
                                + describeType(adType));
                    }
                    returnProfilerBackward.roReflectionInf(Decryptor.decryptSeedFirst((byte) 80, new byte[]{}, new byte[]{}),
                            Decryptor.decryptSeedFirst((byte) 80, new byte[]{}, new byte[]{}) + describeType(adType)
                            + suffix);
                    Logger.info(LOG_TAG, Decryptor.decryptSeedFirst((byte) 80, new byte[]{}, new byte[]{}) + placement
                            + Decryptor.decryptSeedMiddle(new byte[]{}, (byte) 80, new byte[]{}) + adType);
                    if (!TextUtils.isEmpty(message)) {
                        baseAdLoader.layoutAd(BaseAdLoader.getBottomLayout(),
                                new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT), placement, adType);
                    }
                    baseAdLoader.showAd(activity, placement, adType, message);
                    if (adType == BaseAdLoader.INTERSTITIAL) {
                        BaseAdLoader.recordEndTime();
                    }
                    // Counts the show on this ranking entry, after showAd and the end-time record
                    // have succeeded.
                    hitScore.incrementHits();
                    SplashOverlayManager.logEvent(Decryptor.decryptSeedMiddle(new byte[]{}, (byte) 80, new byte[]{}),
                            hitScore.getName());
                    return;
                } catch (Exception e) {
                    Logger.error(Decryptor.decryptSeedFirst((byte) 80, new byte[]{}, new byte[]{}), e.getMessage());
                }
            }
        }
        // Reached when no branch above returned, that is, when nothing was shown. The failure
        // event is always sent; for INTERSTITIAL, the result JSON for placement -1001 is logged
        // and sent as well.
        returnProfilerBackward.roReflectionInf(Decryptor.decryptSeedFirst((byte) 80, new byte[]{}, new byte[]{}),
                Decryptor.decryptSeedFirst((byte) 80, new byte[]{}, new byte[]{}) + describeType(adType));
        if (adType == BaseAdLoader.INTERSTITIAL) {
            Logger.info(LOG_TAG, Decryptor.decryptSeedFirst((byte) 80, new byte[]{}, new byte[]{})
                    + buildResultJson(-1001, BaseAdLoader.INTERSTITIAL));
            SplashOverlayManager.logEvent(Decryptor.decryptSeedMiddle(new byte[]{}, (byte) 80, new byte[]{}),
                    buildResultJson(-1001, BaseAdLoader.INTERSTITIAL));
        }
    }

    /**
     * Asks every loader to request all its banners, but only after init has run and while the
     * manager is not paused.
     */
    public void refreshBanners(Activity activity) {
        if (!this.paused && this.initialized) {
            for (BaseAdLoader baseAdLoader : AdCacheBase.moduleMap.values()) {
                baseAdLoader.requestAllBanners(activity);
            }
        }
    }

    /**
     * Answers without loading anything. It returns true when an override flag covers the type,
     * when any loader has a leader or MREC ready for a banner-family type, or when any loader has
     * an entry for the placement and is enabled (or the mode resolves to ALL). Unlike the show
     * loops, flag 13 here also covers INTERSTITIAL_2.
     */
    public boolean canShowAd(int placement, int adType) {
        Logger.info(LOG_TAG, Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) 80) + placement
                + Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) 80) + adType);
        if (RemoteConfig.isFlagOff39()
                || (RemoteConfig.isFlagOff10() && (adType == BaseAdLoader.BANNER || adType == BaseAdLoader.LEADER || adType == BaseAdLoader.MREC))
                || (RemoteConfig.isFlagOff32() && adType == BaseAdLoader.NATIVE)
                || (RemoteConfig.isFlagOff13() && (adType == BaseAdLoader.INTERSTITIAL || adType == BaseAdLoader.INTERSTITIAL_2))
                || (RemoteConfig.isFlagOff18() && adType == BaseAdLoader.REWARDED)) {
            return true;
        }
        for (BaseAdLoader baseAdLoader : AdCacheBase.moduleMap.values()) {
            if (baseAdLoader.isLeaderOrMrecReady() && (adType == BaseAdLoader.BANNER || adType == BaseAdLoader.LEADER || adType == BaseAdLoader.MREC)) {
                return true;
            }
        }
        for (BaseAdLoader baseAdLoader2 : AdCacheBase.moduleMap.values()) {
            if (baseAdLoader2.hasEntries(placement, adType)
                    && (baseAdLoader2.isEnabled() || AdCacheBase.resolveState() == AdMode.ALL)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Posts its work through AdCacheBase.postDefault, so the body runs later rather than in this
     * call. With force, the body proceeds whenever no ad is loaded; without force, it also needs a
     * valid trial. Otherwise it only logs and sends the result event.
     */
    public void loadAdsInternal(final Context context, final boolean reportResult, final boolean trackEntry,
            final boolean force) {
        AdCacheBase.postDefault(new Runnable() {
            @Override
            public void run() {
                Logger.info(Decryptor.decryptSeedFirst((byte) 49, new byte[]{}, new byte[]{}),
                        Decryptor.decryptSeedFirst((byte) 49, new byte[]{}, new byte[]{}) + BaseAdLoader.adLoaded2);
                if (force ? !InterstitialAdManager.this.isReady()
                        : !InterstitialAdManager.this.isReady() && TrialChecker.isTrialValid()) {
                    final int[] ids = InterstitialAdManager.ADS_IDS;
                    int count = ids.length;
                    // Boolean.parseBoolean is true only for "true" in any case, so a missing value
                    // turns off the native step.
                    final boolean parseBoolean = Boolean.parseBoolean(RemoteConfig.getCachedString(
                            Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) 49),
                            Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) 49)));
                    if (parseBoolean) {
                        try {
                            // The remote count defaults to 0 and is capped at the array length;
                            // for example, 8 with five ids gives 5. If the read throws, count
                            // keeps its starting value, the full array length.
                            count = RemoteConfig.getInt(Decryptor.decryptSeedFirst((byte) 49, new byte[]{},
                                    new byte[]{}), 0);
                            count = Math.min(count, ids.length);
                            Logger.info(Decryptor.decryptSeedFirst((byte) 49, new byte[]{}, new byte[]{}),
                                    Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) 49) + count);
                        } catch (Exception e) {
                            Logger.error(Decryptor.decryptSeedFirst((byte) 49, new byte[]{}, new byte[]{}),
                                    e.getMessage());
                        }
                        if (count > 0) {
                            for (int i = 0; i < count; i++) {
                                Logger.debug(Decryptor.decryptSeedFirst((byte) 49, new byte[]{}, new byte[]{}),
                                        Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) 49) + ids[i]);
                                // Each native id is positioned first and then shown with
                                // reportResult true and no message. Each show goes through every
                                // gate in showAdInternal and marks that id in loadedPositions.
                                InterstitialAdManager.this.addCloseButton(context, ids[i]);
                                InterstitialAdManager.this.showAd((Activity) context, ids[i], BaseAdLoader.NATIVE, null, true);
                            }
                        } else {
                            Logger.debug(Decryptor.decryptSeedFirst((byte) 49, new byte[]{}, new byte[]{}),
                                    Decryptor.decryptSeedFirst((byte) 49, new byte[]{}, new byte[]{}));
                        }
                    }
                    // The interstitial is laid out at the full screen size at placement -1001
                    // before it is shown. Like addCloseButton, this needs an Activity context.
                    InterstitialAdManager.this.layoutAdViews(BaseAdLoader.getBottomLayout(), 0, 0, false, -1001, BaseAdLoader.INTERSTITIAL,
                            ScreenUtils.getScreenWidth((Activity) context),
                            ScreenUtils.getScreenHeight((Activity) context));
                    InterstitialAdManager.this.showAdWithFlags((Activity) context, -1001, BaseAdLoader.INTERSTITIAL, null, reportResult,
                            trackEntry);
                    // A final copy of count, so that the after-load callback sees the value in
                    // force when it was registered.
                    final int shownCount = count;
                    // The natives shown above are hidden once BaseAdLoader runs this callback
                    // after loading. The same ids and count are reused.
                    BaseAdLoader.runAfterLoad(new Runnable() {
                        @Override
                        public void run() {
                            if (parseBoolean) {
                                // Hides through the activity that SplashOverlayManager returns at
                                // callback time, not through the context captured when the work
                                // was posted.
                                Activity requireActivity = SplashOverlayManager.requireActivity();
                                if (shownCount > 0) {
                                    for (int i = 0; i < shownCount; i++) {
                                        Logger.debug(Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) -56),
                                                Decryptor.decryptSeedMiddle(new byte[]{}, (byte) -56, new byte[]{})
                                                + ids[i]);
                                        InterstitialAdManager.this.hideAd(requireActivity, ids[i], BaseAdLoader.NATIVE);
                                    }
                                } else {
                                    Logger.debug(Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) -56),
                                            Decryptor.decryptSeedFirst((byte) -56, new byte[]{}, new byte[]{}));
                                }
                            }
                        }
                    });
                    return;
                }
                Logger.info(Decryptor.decryptSeedFirst((byte) 49, new byte[]{}, new byte[]{}),
                        Decryptor.decryptSeedMiddle(new byte[]{}, (byte) 49, new byte[]{})
                        + InterstitialAdManager.this.buildResultJson(-1001, BaseAdLoader.INTERSTITIAL));
                SplashOverlayManager.logEvent(Decryptor.decryptSeedFirst((byte) 49, new byte[]{}, new byte[]{}),
                        InterstitialAdManager.this.buildResultJson(-1001, BaseAdLoader.INTERSTITIAL));
                // The session state is reset to 0 only on the branch where nothing was loaded, and
                // only with flag 19.
                if (RemoteConfig.isFlagOff19()) {
                    BaseAdLoader.setSessionState(0);
                }
            }
        });
    }

    /**
     * Builds a three-key JSON string: the first key always maps to "", and adType and placement
     * are each stored plus one. For example, placement -1001 is written as -1000. Any exception is
     * logged and yields "".
     */
    protected String buildResultJson(int placement, int adType) {
        try {
            JSONObject jSONObject = new JSONObject();
            jSONObject.put(Decryptor.decryptSeedFirst((byte) 80, new byte[]{}, new byte[]{}), "");
            jSONObject.put(Decryptor.decryptSeedMiddle(new byte[]{}, (byte) 80, new byte[]{}), adType + 1);
            jSONObject.put(Decryptor.decryptSeedFirst((byte) 80, new byte[]{}, new byte[]{}), placement + 1);
            return jSONObject.toString();
        } catch (Exception e) {
            Logger.error(LOG_TAG, Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) 80) + e.getMessage());
            return "";
        }
    }

    /**
     * Gives every loader its own LayoutParams with an explicit pixel width and height, then hands
     * them to layoutAd for the placement and type. A null layout makes this a no-op.
     */
    public void layoutAdViews(RelativeLayout relativeLayout, int marginLeft, int marginVertical, boolean alignTop,
            int placement, int adType, int width, int height) {
        if (relativeLayout != null) {
            for (BaseAdLoader baseAdLoader : AdCacheBase.moduleMap.values()) {
                Logger.error(LOG_TAG, Decryptor.decryptSeedFirst((byte) 80, new byte[]{}, new byte[]{})
                        + baseAdLoader.getPlacementName());
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                layoutParams.width = width;
                layoutParams.height = height;
                // Top alignment uses marginVertical as a top margin. Otherwise the view is pinned
                // to the parent's bottom and marginVertical becomes the bottom margin; marginLeft
                // is used in both cases.
                if (alignTop) {
                    layoutParams.setMargins(marginLeft, marginVertical, 0, 0);
                } else {
                    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                    layoutParams.setMargins(marginLeft, 0, 0, marginVertical);
                }
                baseAdLoader.layoutAd(relativeLayout, layoutParams, placement, adType);
            }
        }
    }

    /**
     * The public entry point for fresh requests: fromCallback is always false here, so the
     * randomHa hand-offs stay active.
     */
    public void showAdWithFlags(Activity activity, int placement, int adType, String message, boolean reportResult,
            boolean trackEntry) {
        showAdInternal(activity, placement, adType, message, reportResult, trackEntry, false);
    }
}
