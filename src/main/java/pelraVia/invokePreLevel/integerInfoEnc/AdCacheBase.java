package pelraVia.invokePreLevel.integerInfoEnc;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import app.ads.loader.BaseAdLoader;
import app.ads.loader.HitScore;
import app.ads.loader.MaxAdManager;

import pelraVia.invokePreLevel.device.log.DebugLog;
import pelraVia.seModemLock.placementArgumentCon.constants.RemoteConfig;
import pelraVia.seModemLock.placementArgumentCon.nestIntegerAs.ConfigStore;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * The registry of ad loaders: the loaders by name, the attached activity, the ranking of the networks,
 * the mode that decides how a loader is picked, the two global gates and the main-thread helpers.
 */
public class AdCacheBase {
    private static final String TAG = "AdCacheBase";
    static final String MODE_KEY = "ad_mode";
    static final String START_DELAY_KEY = "ad_start_delay";
    static final String LIFETIME_KEY = "ad_lifetime";
    static final String FALLBACK_WEIGHT_KEY = "ad_fallback_weight";
    private static final long DEFAULT_LIFETIME_SECONDS = 24 * 60 * 60;
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static HashMap<String, BaseAdLoader> moduleMap = new HashMap<>();
    public static Activity currentActivity;
    public static Activity hostContext;
    public static Map<String, Integer> networkCosts;
    public static RankingStore ranking;
    public static boolean inForeground;
    public static boolean flagI;
    public static boolean serverFlag;
    public static boolean skipDelay;
    static long startTime;
    static int launchCount;

    /** Creates the ranking (its weights follow config changes) and records when the ad system started: the gates count from here. */
    public static void init() {
        if (ranking == null) {
            ranking = new RankingStore();
            ConfigStore.getRegistry().addListener(new ConfigChangeCallback());
        }
        startTime = System.currentTimeMillis();
        loadExtraConfig();
    }

    /** Applies the configured weight of networks that have not been shown yet. */
    public static void loadExtraConfig() {
        if (ranking != null) {
            ranking.setFallbackWeight(RemoteConfig.getInt(FALLBACK_WEIGHT_KEY, 1));
        }
    }

    /** Creates the loaders for the activity: the AppLovin MAX loader. */
    public static Map<String, BaseAdLoader> loadModules(Activity activity) {
        hostContext = activity;
        Map<String, BaseAdLoader> modules = new HashMap<>();
        BaseAdLoader loader = new MaxAdManager(activity);
        modules.put(loader.getName(), loader);
        return modules;
    }

    /** Enables and configures the registered networks (by their cost), then loads on every usable loader. */
    public static void loadIfAllowed(Activity activity) {
        if (activity == null) return;
        AdCacheController.pickBestCandidate(networkCosts);
        for (BaseAdLoader loader : moduleMap.values()) {
            if (loader.isEnabled() || resolveState() == AdMode.ALL) {
                loader.tryLoad();
            }
        }
    }

    public static AdMode resolveState() {
        return AdMode.fromCode(RemoteConfig.getInt(MODE_KEY, 0));
    }

    /** True while the configured lifetime of the ad system, counted from its start, has not run out. */
    public static boolean isNotExpired() {
        if (startTime == 0) return false;
        return System.currentTimeMillis() < startTime + configuredSeconds(LIFETIME_KEY, DEFAULT_LIFETIME_SECONDS) * 1000L;
    }

    /** True once the configured delay after the start of the ad system has passed. */
    public static boolean isDeadlinePassed() {
        if (startTime == 0) return false;
        return System.currentTimeMillis() >= startTime + configuredSeconds(START_DELAY_KEY, 1) * 1000L;
    }

    private static long configuredSeconds(String key, long fallback) {
        try {
            return Long.parseLong(RemoteConfig.getStringOrDefaultFromCache(key, String.valueOf(fallback)));
        } catch (NumberFormatException e) {
            DebugLog.logError(TAG, e.getMessage());
            return fallback;
        }
    }

    public static void incrementLaunchCount() {
        launchCount++;
    }

    public static void resetNetworkCosts() {
        if (networkCosts != null) {
            networkCosts.clear();
        }
    }

    /** The ranking of the current mode: the saved one for the weighted mode, else the daily one. */
    public static ArrayList<HitScore> getRanking() {
        if (ranking == null) return new ArrayList<>();
        return resolveState() == AdMode.WEIGHTED ? ranking.getSavedRanking() : ranking.getDailyRanking();
    }

    public static void runOnMainThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            mainHandler.post(runnable);
        }
    }

    public static void runOnMainThread(Runnable runnable, long delayMillis) {
        mainHandler.postDelayed(runnable, delayMillis);
    }

    public static void postOnMainThread(Runnable runnable) {
        mainHandler.post(runnable);
    }

    public static void postOnMainThread(Runnable runnable, long delayMillis) {
        mainHandler.postDelayed(runnable, delayMillis);
    }

    public static void postOnMainThreadDelayed(Runnable runnable, long delayMillis) {
        mainHandler.postDelayed(runnable, delayMillis);
    }

    public static void postDefault(Runnable runnable) {
        mainHandler.post(runnable);
    }
}
