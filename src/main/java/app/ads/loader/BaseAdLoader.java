package app.ads.loader;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.applovin.mediation.ads.MaxAdView;

import pelraVia.invokePreLevel.device.log.DebugLog;
import pelraVia.invokePreLevel.integerInfoEnc.AdCacheBase;
import pelraVia.invokePreLevel.integerInfoEnc.RewardedRequestHolder;
import pelraVia.invokePreLevel.integerInfoEnc.SecondaryRewardedRequestHolder;

import java.util.HashMap;
import java.util.Map;

/**
 * An ad network's loader ("module"): a cache per ad format, loading and showing through the network,
 * the containers the ads are laid out in, and the timestamps the ad gates read.
 * Format codes: 0 banner, 1 native, 2 interstitial, 3/4/5 rewarded units, 6 rewarded interstitial,
 * 7/9 further interstitial units, 8 leader, 10 MREC, 11 app-open (portrait), 12 app-open (landscape).
 */
public abstract class BaseAdLoader<T> {
    public static final int BANNER = 0, NATIVE = 1, INTERSTITIAL = 2, REWARDED = 3, REWARDED_2 = 4,
            REWARDED_3 = 5, REWARDED_INTERSTITIAL = 6, INTERSTITIAL_2 = 7, LEADER = 8, INTERSTITIAL_3 = 9,
            MREC = 10, APP_OPEN = 11, APP_OPEN_LANDSCAPE = 12;
    static final int FORMAT_COUNT = 13;
    public static int MAX_QUEUE_SIZE = 1;
    private static final String[] FORMAT_NAMES = {"banner", "native", "interstitial", "rewarded", "rewarded2",
            "rewarded3", "rewardedInterstitial", "interstitial2", "leader", "interstitial3", "mrec", "appOpen",
            "appOpenLandscape"};
    private static final long RETRY_DELAY_MILLIS = 5000L;

    // Timestamps read by the gates: D the trial start / last interstitial, E the last regular ad,
    // F the last banner, B the last rewarded unit, anchorTime the last app-open ad, baseTime the last pause.
    public static long elapsedB, elapsedD, elapsedE, elapsedF, anchorTime, baseTime;
    // adLoaded2: a full-screen ad is on screen.
    public static boolean adLoaded2, debugEnabled, flagN, flagP, flagQ, slotShown;
    public static String REPORT_PREFIX = "tertiary", primaryTotal = "primary", scoredTotal = "scored";

    private static RelativeLayout bottomLayout;
    private static RelativeLayout topLayout;
    private static DoneCallback eventListener;
    private static DoneCallback mainListener;
    private static StateListener stateListener;
    private static RewardedRequestHolder loaderHolder;
    private static SecondaryRewardedRequestHolder secondaryHolder;
    private static Runnable afterLoad;
    private static int maxRetry = 3;
    private static int retryCount;
    private static int sessionState = 1;
    private static boolean ready = true;

    public boolean flagY, isBannerMode, isConfigured;
    public boolean forceLoad;
    public AdContainer<T> listenerRef;
    protected Activity activity;

    @SuppressWarnings("unchecked")
    private final AdQueue<T>[] caches = new AdQueue[FORMAT_COUNT];
    private final double[] prices = new double[FORMAT_COUNT];
    private final boolean[] loading = new boolean[FORMAT_COUNT];
    private final boolean[] attached = new boolean[FORMAT_COUNT];
    private final Map<Integer, View> anchors = new HashMap<>();
    private final DelayedTask retryTask = new DelayedTask();
    private boolean enabled;
    private boolean preferred;
    private boolean paused;
    private boolean autoReload;
    private boolean suppressRetry;
    private int attemptCount;
    private int loadPhase;

    protected BaseAdLoader(Activity activity) {
        this.activity = activity;
        for (int i = 0; i < FORMAT_COUNT; i++) {
            caches[i] = new AdQueue<>();
            prices[i] = -1;
        }
    }

    public abstract String getName();

    /** Asks the network for one ad of the format; the answer comes back through onLoaded/onLoadFailed. */
    protected abstract void requestAd(Activity activity, int format);

    /** Lets the network show the cached ad; false when it cannot. */
    protected abstract boolean present(Activity activity, AdContainer<T> container);

    // ---- names ----

    public String getPlacementName() {
        return getName();
    }

    public static String codeToString(int type) {
        return type >= 0 && type < FORMAT_NAMES.length ? FORMAT_NAMES[type] : String.valueOf(type);
    }

    /** The interstitial formats: after one of them the trial waiting period starts again. */
    public static boolean isStopCode(int type) {
        return type == INTERSTITIAL || type == REWARDED_INTERSTITIAL || type == INTERSTITIAL_2 || type == INTERSTITIAL_3;
    }

    // ---- static state ----

    public static RelativeLayout getBottomLayout() {
        return bottomLayout;
    }

    public static RelativeLayout getContainer() {
        return bottomLayout;
    }

    public static void setContainerLayout(RelativeLayout layout) {
        bottomLayout = layout;
    }

    public static RelativeLayout getTopLayout() {
        return topLayout;
    }

    public static void setTopLayout(RelativeLayout layout) {
        topLayout = layout;
    }

    public static void setLastAdTime(long time) {
        elapsedD = time;
    }

    public static void recordEndTime() {
        elapsedD = System.currentTimeMillis();
    }

    public static void recordClickTime() {
        elapsedE = System.currentTimeMillis();
    }

    public static void recordAnchorTime() {
        anchorTime = System.currentTimeMillis();
    }

    public static void recordPauseStart() {
        baseTime = System.currentTimeMillis();
    }

    public static void setEventListener(DoneCallback listener) {
        eventListener = listener;
    }

    public static void setMainListener(DoneCallback listener) {
        mainListener = listener;
    }

    public static void setStateListener(StateListener listener) {
        stateListener = listener;
    }

    public static void setRewardedHolder(RewardedRequestHolder holder) {
        loaderHolder = holder;
    }

    public static void setSecondaryHolder(SecondaryRewardedRequestHolder holder) {
        secondaryHolder = holder;
    }

    public static RewardedRequestHolder getRewardedHolder() {
        return loaderHolder;
    }

    public static SecondaryRewardedRequestHolder getSecondaryHolder() {
        return secondaryHolder;
    }

    /** The holder of the third unit: the first holder stands for it. */
    public static RewardedRequestHolder getDataHolder() {
        return loaderHolder;
    }

    public static void setReady(boolean value) {
        ready = value;
    }

    public static void setMaxRetry(int value) {
        maxRetry = value;
    }

    public static void setRetryCount(int value) {
        retryCount = value;
    }

    public static void setSessionState(int state) {
        sessionState = state;
    }

    /** Runs the task once the full-screen ad on screen has closed (at once when none is on screen). */
    public static void runAfterLoad(Runnable task) {
        if (adLoaded2) {
            afterLoad = task;
        } else {
            task.run();
        }
    }

    public static void onSequenceFinished() {
        recordEndTime();
    }

    public static boolean canRequest() {
        return ready && sessionState != 0;
    }

    /** A full-screen ad is on screen: coming back from it is no return to the app. */
    public static boolean isClickLocked() {
        return adLoaded2;
    }

    public static boolean isDebugMode() {
        return debugEnabled;
    }

    public static boolean isMuted() {
        return retryCount >= maxRetry;
    }

    // ---- cache ----

    public AdQueue<T> getCache(int format) {
        return format >= 0 && format < FORMAT_COUNT ? caches[format] : null;
    }

    private boolean has(int format) {
        AdQueue<T> cache = getCache(format);
        return cache != null && !cache.loadedQueue.isEmpty();
    }

    /** The price of the cached ad of the format; negative when none is cached. */
    public Double sortAndGetTopPrice(int type) {
        return has(type) ? prices[type] : -1.0;
    }

    public Double getSlotScore(int type) {
        return sortAndGetTopPrice(type);
    }

    private void setPrice(int format, double price) {
        prices[format] = price;
    }

    public Double getRateLimit() { return sortAndGetTopPrice(INTERSTITIAL_2); }
    public void setRateLimit(int value) { setPrice(INTERSTITIAL_2, value); }
    public Double getBackoff() { return sortAndGetTopPrice(INTERSTITIAL_3); }
    public void setBackoff(int value) { setPrice(INTERSTITIAL_3, value); }
    public Double getRatio() { return sortAndGetTopPrice(NATIVE); }
    public void setRatio(int value) { setPrice(NATIVE, value); }
    public Double getPrimaryScore() { return sortAndGetTopPrice(REWARDED); }
    public void setPrimaryScore(double value) { setPrice(REWARDED, value); }
    public Double getSecondaryScore() { return sortAndGetTopPrice(REWARDED_2); }
    public void setSecondaryScore(double value) { setPrice(REWARDED_2, value); }
    public Double getScale() { return sortAndGetTopPrice(REWARDED_3); }
    public void setScaleFactor(double value) { setPrice(REWARDED_3, value); }
    public void setMaxHeight(double value) { setPrice(MREC, value); }

    public boolean hasEntries(int placement, int type) {
        return has(type);
    }

    // ---- flags ----

    /** The network is enabled: registered with a positive cost (see AdCacheController.pickBestCandidate). */
    public boolean isReady5() { return enabled; }
    public boolean isEnabled() { return enabled; }
    public void setLoading(boolean value) { enabled = value; }
    public void markFinished(boolean value) { preferred = value; }
    public boolean isEnabledAndResumed() { return enabled && !paused; }
    public boolean isLeaderOrMrecReady() { return has(LEADER) || has(MREC); }
    public boolean isInterstitialReady() { return has(INTERSTITIAL_2); }
    public boolean isInterstitial3Ready() { return has(INTERSTITIAL_3); }
    public boolean isNativeReady() { return has(NATIVE); }
    public boolean isPrimaryReady() { return has(REWARDED); }
    public boolean isSecondaryReady() { return has(REWARDED_2); }
    public boolean isTertiaryReady() { return has(REWARDED_3); }
    public boolean isAdEnabled() { return has(REWARDED) || has(REWARDED_2) || has(REWARDED_3); }
    public boolean isReady(Activity activity) { return has(INTERSTITIAL); }
    public boolean isBannerReady(Activity activity) { return has(INTERSTITIAL); }
    public boolean isPortraitReady() { return has(APP_OPEN); }
    public boolean isLandscapeReady() { return has(APP_OPEN_LANDSCAPE); }
    public boolean isLandscapeAttached() { return attached[APP_OPEN_LANDSCAPE]; }
    public boolean isPortraitAttached() { return attached[APP_OPEN]; }
    public int getAttemptCount() { return attemptCount; }
    public void setAttemptCount(int count) { attemptCount = count; }
    public int getMaxAttempts() { return maxRetry; }
    public void setLoadPhase(int phase) { loadPhase = phase; }
    public void setAutoReload(boolean value) { autoReload = value; }
    public void setSuppressRetry(boolean value) { suppressRetry = value; }

    // ---- loading ----

    /** Starts loading every format that is attached and not cached yet. */
    public void tryLoad() {
        for (int format = 0; format < FORMAT_COUNT; format++) {
            if (attached[format]) {
                AdCacheBase.postDefault(new AdLoadTask(this, format, false, 0, getPlacementName()));
            }
        }
    }

    /** Attaches a format to the activity and loads it. */
    private void attach(Activity activity, int format) {
        if (activity != null) this.activity = activity;
        attached[format] = true;
        AdCacheBase.postDefault(new AdLoadTask(this, format, false, 0, getPlacementName()));
    }

    public void loadBanner(Activity a) { attach(a, BANNER); }
    public void prepareActivity(Activity a) { attach(a, NATIVE); }
    public void preload(Activity a) { attach(a, INTERSTITIAL); }
    public void startLoad(Activity a) { attach(a, REWARDED); }
    public void initWithActivity(Activity a) { attach(a, REWARDED_2); }
    public void bindActivity(Activity a) { attach(a, REWARDED_3); }
    public void prepareLayout(Activity a) { attach(a, REWARDED_INTERSTITIAL); }
    public void loadInterstitial2(Activity a) { attach(a, INTERSTITIAL_2); }
    public void presentAd(Activity a) { attach(a, INTERSTITIAL_3); }
    public void startWithActivity(Activity a) { attach(a, LEADER); }
    public void start(Activity a) { attach(a, MREC); }
    public void loadPortraitAppOpen(Activity a) { attach(a, APP_OPEN); }
    public void loadLandscapeAppOpen(Activity a) { attach(a, APP_OPEN_LANDSCAPE); }
    public void attachActivity(Activity a) { attach(a, BANNER); }
    public void requestAllBanners(Activity a) { attach(a, BANNER); attach(a, LEADER); attach(a, MREC); }

    /** Attaches the mode 10 placement's format (an attach list's call: it shows nothing). */
    public void showAd(Activity a) { attach(a, MREC); }

    /** The trial-gated interstitial: shows it when cached, else loads it. */
    public void show(Activity a) {
        if (!showFormat(a, INTERSTITIAL, -1001, null)) attach(a, INTERSTITIAL);
    }

    public void setActivity(Activity a) {
        showFormat(a, REWARDED_3, -1001, null);
    }

    public void reload() {
        attemptCount = 0;
        tryLoad();
    }

    public void reload(Activity a) {
        if (a != null) activity = a;
        reload();
    }

    public void retryLoad() {
        tryLoad();
    }

    public void retryLoad(Activity a) {
        if (a != null) activity = a;
        AdCacheBase.postDefault(new RetryAdRunnable(this));
    }

    public void startCaching() {
        tryLoad();
    }

    public void scheduleLoad() {
        tryLoad();
    }

    public void scheduleLoad(long delayMillis) {
        AdCacheBase.postOnMainThread(new ClearCacheRunnable(this), delayMillis);
    }

    public void refreshAds() {
        tryLoad();
    }

    public void scheduled() {
        tryLoad();
    }

    public void scheduleRetry() {
        if (!suppressRetry) tryLoad();
    }

    public void scheduleRetry(long delayMillis) {
        postOnce(new RetryAdRunnable(this), delayMillis);
    }

    /** The landscape app-open unit is loaded after the delay, once. */
    public void scheduleRetryLoad(long delayMillis) {
        AdCacheBase.postOnMainThread(new RetryWithActivityTask(this, activity), delayMillis);
    }

    /** The portrait app-open unit is loaded again after the delay while auto-reload is on. */
    public void scheduleReload(long delayMillis) {
        if (autoReload) AdCacheBase.postOnMainThread(new DelayedValueRunner(this, 0), delayMillis);
    }

    public void scheduleDelayedLoad(long delayMillis) {
        AdCacheBase.postOnMainThread(new ManagerPollTask(this), delayMillis);
    }

    public void retryWithDelay() {
        scheduleRetry(RETRY_DELAY_MILLIS);
    }

    private void postOnce(Runnable task, long delayMillis) {
        if (retryTask.posted) return;
        retryTask.posted = true;
        AdCacheBase.postOnMainThread(new ResetAndRunRunner(retryTask, task), delayMillis);
    }

    /** AdLoadTask: a retry or forced load goes to the network at once. */
    public void onEvent(int slot, int format, String placement) {
        startRequest(format);
    }

    /** AdLoadTask: a regular load passes the format switches first (LoadGate). */
    public void onRequestResult(int slot, int format) {
        AdCacheBase.postDefault(new LoadGate(this, format, slot, System.currentTimeMillis()));
    }

    /** LoadGate let the load through. */
    public void onFailed(int slot, int format, long timestamp) {
        startRequest(format);
    }

    private void startRequest(int format) {
        if (loading[format]) return;
        loading[format] = true;
        attemptCount++;
        requestAd(activity, format);
    }

    public void setLoading(int format, boolean value) {
        loading[format] = value;
    }

    /** The network loaded an ad of the format. */
    protected void onLoaded(int format, T ad, double price, MaxAdView view) {
        loading[format] = false;
        attemptCount = 0;
        AdContainer<T> container = new AdContainer<>(format, -1001, 0, 0, null, ad);
        container.adView = view;
        getCache(format).loadedQueue.offer(container);
        prices[format] = price;
        AdCacheBase.postDefault(new LogSaveFinishRunner(this));
        AdCacheBase.postDefault(new ReportEventRunnable(this));
    }

    /** The network could not load the format: it is tried again after the retry delay. */
    protected void onLoadFailed(int format) {
        loading[format] = false;
        retryCount++;
        if (!suppressRetry) scheduleRetry(RETRY_DELAY_MILLIS);
    }

    /** A shown full-screen ad was closed: the next one loads. */
    protected void onClosed(int format) {
        adLoaded2 = false;
        Runnable task = afterLoad;
        afterLoad = null;
        if (task != null) task.run();
        for (AdContainer<T> container : getCache(format).activeList) container.label = false;
        getCache(format).activeList.clear();
        if (format == REWARDED || format == REWARDED_2 || format == REWARDED_3) {
            flagY = true;
            AdCacheBase.postDefault(new RewardCompletionRunnable(this));
        }
        attach(activity, format);
    }

    // ---- showing ----

    /**
     * Shows the cached ad of the type; false when none is cached. A banner goes into its placement's anchor, one
     * made in the banner container when the placement has none; without a banner container it is not shown.
     */
    private boolean showFormat(Activity a, int type, int placement, String message) {
        if (a != null) activity = a;
        AdContainer<T> container = getCache(type).loadedQueue.peek();
        if (container == null) return false;
        boolean banner = type == BANNER || type == LEADER || type == MREC;
        if (banner && anchors.get(placement) == null) {
            layoutAd(topLayout, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT), placement, type);
            if (anchors.get(placement) == null) return false;
        }
        getCache(type).loadedQueue.poll();
        container.label = true;
        container.anchor = anchors.get(placement);
        if (banner) {
            elapsedF = System.currentTimeMillis();
            attachBanner(container);
        }
        getCache(type).activeList.add(container);
        if (type == REWARDED || type == REWARDED_2 || type == REWARDED_3) elapsedB = System.currentTimeMillis();
        boolean fullscreen = !banner && type != NATIVE;
        if (fullscreen) adLoaded2 = true;
        boolean shown = present(activity, container);
        if (!shown) {
            getCache(type).activeList.remove(container);
            if (fullscreen) adLoaded2 = false;
        }
        return shown;
    }

    private void attachBanner(AdContainer<T> container) {
        if (container.adView == null || container.adView.getParent() != null) return;
        ((ViewGroup) container.anchor).addView(container.adView);
        AdCacheBase.postDefault(new ConditionalRunner(this));
    }

    public void showAd(Activity a, int placement, int type, String message) {
        if (!showFormat(a, type, placement, message) && stateListener != null && type == BANNER) {
            stateListener.onError();
        }
    }

    public void showSlot(Activity a, int placement, int type, String message) {
        showAd(a, placement, type, message);
    }

    public void showInterstitial() { showFormat(activity, INTERSTITIAL_2, -1001, null); }
    public void subscribeToStatus() { showFormat(activity, INTERSTITIAL_3, -1001, null); }
    public void postFinish() { showFormat(activity, NATIVE, -1001, null); }
    public void showPrimary() { showFormat(activity, REWARDED, -1001, null); }
    public void showSecondary() { showFormat(activity, REWARDED_2, -1001, null); }
    public void showTertiary() { showFormat(activity, REWARDED_3, -1001, null); }
    /** App-open, landscape unit. */
    public void scheduleTask() { showFormat(activity, APP_OPEN_LANDSCAPE, -1001, null); }
    /** App-open, portrait unit. */
    public void preloadAsync() { showFormat(activity, APP_OPEN, -1001, null); }

    // ---- layout ----

    /** Puts an anchor for the ad of the placement into the container; the ad's view goes into it. */
    public void layoutAd(RelativeLayout layout, RelativeLayout.LayoutParams params, int placement, int type) {
        if (layout == null) return;
        View anchor = anchors.get(placement);
        if (anchor == null) {
            anchor = new FrameLayout(layout.getContext());
            anchors.put(placement, anchor);
            layout.addView(anchor, params);
        } else {
            anchor.setLayoutParams(params);
        }
    }

    public void addViewToLayout(RelativeLayout layout, RelativeLayout.LayoutParams params, int placement, int type) {
        layoutAd(layout, params, placement, type);
    }

    public void attachToHost(RelativeLayout layout, RelativeLayout.LayoutParams params, int placement, int type) {
        layoutAd(layout, params, placement, type);
    }

    public void attachContainer(RelativeLayout layout, RelativeLayout.LayoutParams params, int placement, int type) {
        layoutAd(layout, params, placement, type);
    }

    /** The banner anchor in the banner container, with the banner's layout (gravity top or bottom). */
    public void attachContainer(RelativeLayout layout, RelativeLayout.LayoutParams params) {
        View anchor = anchors.get(BANNER);
        if (anchor != null && anchor.getParent() == layout) {
            anchor.setLayoutParams(params);
            return;
        }
        anchor = new FrameLayout(layout.getContext());
        anchors.put(BANNER, anchor);
        layout.addView(anchor, params);
        isBannerMode = true;
    }

    public void attachToLayout(RelativeLayout layout, RelativeLayout.LayoutParams params) {
        attachContainer(layout, params);
    }

    /** Removes a hidden ad's anchor from its container. */
    public void detachView(AdContainer<T> container) {
        View anchor = container.getAnchor();
        if (anchor != null && anchor.getParent() instanceof ViewGroup) {
            ((ViewGroup) anchor.getParent()).removeView(anchor);
            anchors.values().remove(anchor);
        }
    }

    /** After a banner was hidden: the placement gets a new one. */
    public void onBannerHidden(int placement, int format, int hint, int slot, String text) {
        attach(activity, format);
    }

    /** Hides the shown banners (ProcessQueueRunnable) and reports the hide. */
    public void hideBanners() {
        for (int format : new int[]{BANNER, LEADER, MREC}) {
            for (AdContainer<T> container : getCache(format).activeList) {
                listenerRef = container;
                new ProcessQueueRunnable<>(this).run();
            }
        }
        AdCacheBase.postDefault(new UpdateAdRunnable(this));
    }

    // ---- lifecycle ----

    public void resumeAds() {
        paused = false;
        AdCacheBase.postDefault(new CacheStartTask(this));
    }

    public void resumeLoading() {
        paused = false;
        for (int format : new int[]{BANNER, LEADER, MREC}) {
            for (AdContainer<T> container : getCache(format).activeList) {
                if (container.adView != null) container.adView.startAutoRefresh();
            }
        }
    }

    public void onNativeShown() {
        paused = true;
        for (int format : new int[]{BANNER, LEADER, MREC}) {
            for (AdContainer<T> container : getCache(format).activeList) {
                if (container.adView != null) container.adView.stopAutoRefresh();
            }
        }
    }

    public void pauseAds() {
        onNativeShown();
    }

    public void stop() {
        onNativeShown();
    }

    /** The onStart hook: loads what is attached. */
    public void clearAds() {
        tryLoad();
    }

    public void destroyAds(Activity a) {
        clearState();
    }

    /** Drops every cached and shown ad. */
    public void clearState() {
        for (AdQueue<T> cache : caches) {
            for (AdContainer<T> container : cache.activeList) {
                if (container.adView != null) container.adView.destroy();
            }
            cache.activeList.clear();
            cache.loadedQueue.clear();
            cache.pendingQueue.clear();
        }
        for (int i = 0; i < FORMAT_COUNT; i++) prices[i] = -1;
    }

    /** Cached ads older than the network allows are dropped and loaded again. */
    public void expired() {
        clearState();
        tryLoad();
    }

    /** The game reports the result of a placement: -1 clears every shown placement. */
    public void trackLoadEvents(Activity a, int requestCode, int resultCode) {
        if (requestCode == -1) {
            hideBanners();
        }
    }

    // ---- callbacks of the loader's tasks ----

    public void onReady() { tryLoad(); }
    public void onPrepare() { tryLoad(); }
    public void notifyLoadFinished() { isConfigured = true; }
    public void onAdClosed() { onClosed(INTERSTITIAL); }
    public void onInterstitial2Closed() { onClosed(INTERSTITIAL_2); }
    public void onAdLoadFinished() { isConfigured = true; }
    public void onBannerCompleted() { if (stateListener != null) stateListener.onFinish(); }
    public void onBannerShown() { if (stateListener != null) stateListener.onStart(); }
    public void onCleared() { clearState(); }
    public void onReset() { attemptCount = 0; }
    public void onIdle() { tryLoad(); }
    public void onAdRetry() { tryLoad(); }
    public void onBannerDestroyed() { hideBanners(); }
    public void onBannerLoadFailed() { onLoadFailed(BANNER); }
    public void onInterstitialLoadFailed() { onLoadFailed(INTERSTITIAL); }

    /** A shown rewarded unit completed: its holder is notified, and the interstitial kept back for it (show mode 2). */
    public void onRewardedCompleted() {
        flagY = false;
        if (loaderHolder != null) loaderHolder.notifyComplete();
        if (eventListener != null) eventListener.onDone();
    }

    public void markFailure(String placement) { DebugLog.log(placement, "failure"); }
    public void markFlagged(String placement) { DebugLog.log(placement, "flagged"); }
    public void markRefreshRequest(String placement) { DebugLog.log(placement, "refresh"); }
    public void markRequestStart(String placement) { DebugLog.log(placement, "request"); }
    public void markTiming(String placement) { DebugLog.log(placement, "timing"); }
    public void markAttempt(String placement) { DebugLog.log(placement, "attempt"); }
    public void markFailed(String placement) { DebugLog.log(placement, "failed"); }
    public void reloadAd(String placement) { DebugLog.log(placement, "reload"); }
    public void recordStartTimes(String placement) { DebugLog.log(placement, "start"); }
    public void recordStartTimes2(String placement) { DebugLog.log(placement, "start2"); }
}
