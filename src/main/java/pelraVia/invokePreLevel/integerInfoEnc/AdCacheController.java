/*
 * Static controller that keeps a map of ad loaders, held in AdCacheBase.moduleMap, in step with
 * the host activity's lifecycle and with remote configuration. attachActivity is the main entry
 * point: it records the activity, runs one-time setup, rebuilds the loader map, resumes the
 * loaders and queues a launch task. resumeModules, pauseModules, stopModules and destroyModules
 * then pass lifecycle events to every loader in the map. pickBestCandidate turns a score map into
 * a single marked winner, and several public methods only wrap their work in tasks posted through
 * AdCacheBase.runOnMainThread. initializeAll sets isInitialized, which unlocks the extra resume
 * steps at the end of attachActivity.
 */
package pelraVia.invokePreLevel.integerInfoEnc;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import app.ads.loader.BaseAdLoader;
import app.res.Decryptor;

import pelraVia.contEntity.impoDataDisk.returnProfilerBackward;
import pelraVia.invokePreLevel.device.log.DebugLog;
import pelraVia.seModemLock.placementArgumentCon.PairCallback;
import pelraVia.seModemLock.placementArgumentCon.constants.RemoteConfig;
import pelraVia.seModemLock.placementArgumentCon.CallbackHub;
import pelraVia.seModemLock.placementArgumentCon.nestIntegerAs.ConfigStore;
import pelraVia.seModemLock.placementArgumentCon.searchLinker.ScreenOrientationManager;
import sdk.ads.schedule.AdScheduler;

import java.util.Map;

public class AdCacheController extends AdCacheBase {
  private static final long timeoutMillis = 5000;
  /**
   * One shared instance, so the listener added in attachActivity is the same object that
   * initializeAll later removes.
   */
  private static final PairCallback hubListener = new HubListener();
  /**
   * Computed once at class load; used by most log calls here and returned by getModuleTag.
   */
  private static String logTag = Decryptor.decryptSeedMiddle(new byte[]{}, (byte) 58, new byte[]{});
  /**
   * Guards initOnce and is never reset, so AdCacheBase.init and callback registration run at most
   * once while the class stays loaded.
   */
  private static boolean startupDone = false;

  static boolean isActive;
  /**
   * Set only by initializeAll; attachActivity stops before its resume block while this is false.
   */
  public static boolean isInitialized;

  /**
   * Check if we should restart the caching
   *
   * @param context the context
   */
  public static void checkAndRestart(Context context) {
    // equals is called on the fixed value, so a null cached string simply fails the match; only a
    // match requests a full load with both flags set to true.
    String redirect = RemoteConfig.getCachedString(Decryptor.decryptSeedFirst((byte) 58, new byte[]{}, new byte[]{}), Decryptor.decryptSeedMiddle(new byte[]{}, (byte) 58, new byte[]{}));
    if (Decryptor.decryptSeedMiddle(new byte[]{}, (byte) 58, new byte[]{}).equals(redirect)) {
      DebugLog.log(logTag, Decryptor.decryptSeedMiddle(new byte[]{}, (byte) 58, new byte[]{}));
      AdBridge.getHelper().loadAds(context, true, true);
    }
  }

  /**
   * Get the current module's log tag
   */
  static String getModuleTag() {
    return logTag;
  }

  /**
   * Process launch event for cached ads
   *
   * @param activity the activity context
   */
  public static void processLaunch(Context activity) {
    // Gates are checked in order: scheduler permission, click lock, then elapsed interval. Each
    // failed gate logs and returns before any launch event is recorded.
    if (AdScheduler.canLoad()) {
      DebugLog.log(logTag, Decryptor.decryptSeedFirst((byte) 58, new byte[]{}, new byte[]{}));
      if (BaseAdLoader.isClickLocked()) {
        DebugLog.logWarn(logTag, Decryptor.decryptSeedMiddle(new byte[]{}, (byte) 58, new byte[]{}));
        return;
      }
      if (!AdScheduler.isIntervalElapsed()) {
        DebugLog.logWarn(logTag, Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) 58));
        return;
      }
      // The trigger type is one of two fixed values, picked by the orientation declared in the
      // manifest, and is sent with the launch event.
      String triggerType = ScreenOrientationManager.isManifestLandscape() ? Decryptor.decryptSeedMiddle(new byte[]{}, (byte) 58, new byte[]{}) : Decryptor.decryptSeedFirst((byte) 58, new byte[]{}, new byte[]{});
      returnProfilerBackward.roReflectionInf(Decryptor.decryptSeedFirst((byte) 58, new byte[]{}, new byte[]{}), triggerType);

      // A ready ad is started at once; otherwise a second event is recorded with an empty value
      // and checkAndRestart may request a fresh load.
      if (AdScheduler.isAdReady()) {
        DebugLog.log(logTag, Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) 58));
        AdScheduler.startLoad();
      } else {
        returnProfilerBackward.roReflectionInf(Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) 58), "");
        DebugLog.log(logTag, Decryptor.decryptSeedMiddle(new byte[]{}, (byte) 58, new byte[]{}));
        checkAndRestart(activity);
      }
    } else {
      DebugLog.log(logTag, Decryptor.decryptSeedFirst((byte) 58, new byte[]{}, new byte[]{}));
    }
  }

  /**
   * Log the cache state and schedule a task for it
   */
  @SuppressLint("NamingConventionWarning")
  public static void logState(boolean cachingEnabled, int adPosition) {
    // Only the log is written here; the state change itself happens later, when CacheStateTask
    // runs on the main thread.
    DebugLog.log(logTag, Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) 58) + cachingEnabled + Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) 58) + adPosition);
    CacheStateTask task = new CacheStateTask(cachingEnabled, adPosition);
    AdCacheBase.runOnMainThread(task);
  }

  /**
   * Mark all cached loaders as not loading
   */
  public static void disableAll() {
    // Clears the loading flag only; the loaders stay in the map.
    for (BaseAdLoader loader : AdCacheBase.moduleMap.values())
      loader.setLoading(false);
  }

  /**
   * Configure and initialize an ad loader
   */
  public static void configureComponent(BaseAdLoader loader) {
    // Every call uses AdCacheBase.currentActivity, so this depends on attachActivity having set it
    // first. preload runs twice, once before startLoad and again after bindActivity, and the
    // sequence order is kept as written.
    DebugLog.log(logTag, Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) 58));
    loader.reload();
    AdCacheBase.loadIfAllowed(AdCacheBase.currentActivity);
    coLeve.coverPolymorphismConsole(loader);
    loader.preload(AdCacheBase.currentActivity);
    loader.startLoad(AdCacheBase.currentActivity);
    loader.prepareActivity(AdCacheBase.currentActivity);
    loader.initWithActivity(AdCacheBase.currentActivity);
    loader.bindActivity(AdCacheBase.currentActivity);
    loader.preload(AdCacheBase.currentActivity);
    loader.loadInterstitial2(AdCacheBase.currentActivity);
    loader.presentAd(AdCacheBase.currentActivity);
    loader.startWithActivity(AdCacheBase.currentActivity);
    loader.start(AdCacheBase.currentActivity);
    loader.showAd(AdCacheBase.currentActivity);
    loader.loadBanner(AdCacheBase.currentActivity);
  }

  /**
   * Attach activity to all cached loaders
   */
  public static void attachActivity(@NonNull Activity activity) {
    // The @NonNull annotation is not enforced at runtime, so this explicit check throws before any
    // shared state is touched.
    if (activity == null) {
      throw new NullPointerException(Decryptor.decryptSeedFirst((byte) 58, new byte[]{}, new byte[]{}));
    }
    CallbackHub.addListener(hubListener);
    // Must be set before initOnce and reloadComponents, because reloadComponents builds loaders
    // from currentActivity.
    AdCacheBase.currentActivity = activity;
    DebugLog.log(logTag, Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) 58) + AdCacheBase.currentActivity);

    initOnce();
    reloadComponents();

    DebugLog.log(Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) 58), Decryptor.decryptSeedFirst((byte) 58, new byte[]{}, new byte[]{}));
    // A new ConfigLoadedCallback is installed on every attach, replacing whatever the store held
    // before.
    ConfigStore.setListener(new ConfigLoadedCallback());

    // Only this loop checks the map for null; the lifecycle loops below assume it exists.
    if (null != AdCacheBase.moduleMap) {
      DebugLog.log(logTag, Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) 58));
      for (BaseAdLoader loader : AdCacheBase.moduleMap.values())
        loader.resumeAds();
    } else {
      DebugLog.log(logTag, Decryptor.decryptSeedFirst((byte) 58, new byte[]{}, new byte[]{}));
    }
    AdCacheBase.loadIfAllowed(activity);
    AdCacheBase.runOnMainThread(new ActivityLaunchTask(activity));

    // Attaches that happen before initializeAll end here; later attaches also resume and reload
    // the helpers and run deferred actions.
    if (!isInitialized) return;

    coLeve.resumeAds();
    randomHa.reloadAds();
    DebugLog.log(Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) 58), Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) 58));
    specificationInterface.runDeferredActions();
  }

  /**
   * Select the loader with the lowest positive score
   *
   * @param scores map of ad instances and their scores
   */
  static void pickBestCandidate(Map<String, Integer> scores) {
    // A null or empty map logs and returns without touching any loader or the ranking.
    if (scores == null || scores.size() == 0) {
      DebugLog.log(logTag, Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) 58));
      return;
    }

    BaseAdLoader bestLoader = null;
    // Starting at Integer.MAX_VALUE lets the first positive score win. For scores {a:3, b:1, c:0},
    // c is set not loading, a is marked first, then b beats 3 with 1, so a is unmarked and b is
    // marked. With the strict less-than test, equal scores keep the one seen first.
    int bestScore = Integer.MAX_VALUE;

    for (String adName : scores.keySet()) {
      int score = scores.get(adName);

      try {
        // The ranking records every entry, including non-positive scores and names with no loader
        // in the map.
        if (AdCacheBase.ranking != null) {
          AdCacheBase.ranking.recordEntry(adName, score);
        }
        BaseAdLoader loader = AdCacheBase.moduleMap.get(adName);
        if (loader == null) continue;

        // A score of zero or less takes the loader out of contention and clears its loading flag.
        if (score <= 0) {
          DebugLog.log(logTag, Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) 58) + loader.getPlacementName());
          loader.setLoading(false);
          continue;
        }

        DebugLog.log(logTag, Decryptor.decryptSeedFirst((byte) 58, new byte[]{}, new byte[]{}) + loader.getPlacementName());

        // A disabled loader is switched to loading and fully configured before it competes.
        if (!loader.isEnabled()) {
          loader.setLoading(true);
          configureComponent(loader);
        }
        if (score < bestScore) {
          if (null != bestLoader)
            bestLoader.markFinished(false);

          loader.markFinished(true);
          bestLoader = loader;
          bestScore = score;
          DebugLog.log(logTag, Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) 58) + loader.getPlacementName());
        }
      } catch (Exception exception) {
        DebugLog.logError(logTag, exception.getMessage());
      }
    }
  }

  /**
   * Initialize all cached loaders
   */
  public static void initializeAll() {
    // Network costs are reset before the three helpers initialize. The flag is set and the hub
    // listener removed only after all of them succeed.
    AdCacheBase.resetNetworkCosts();
    coLeve.initMulti();
    randomHa.initMulti();
    specificationInterface.initMulti();
    isInitialized = true;
    CallbackHub.removeListener(hubListener);
  }

  /**
   * Resume all cached loaders
   */
  public static void resumeModules() {
    DebugLog.log(logTag, Decryptor.decryptSeedFirst((byte) 58, new byte[]{}, new byte[]{}) + AdCacheBase.currentActivity);
    // Set to true here and back to false in stopModules.
    AdCacheBase.inForeground = true;

    for (BaseAdLoader loader : AdCacheBase.moduleMap.values())
      loader.resumeLoading();
  }

  /**
   * Pause all cached loaders
   */
  public static void pauseModules() {
    DebugLog.log(logTag, Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) 58) + AdCacheBase.currentActivity);

    // Pausing forwards onNativeShown to each loader rather than pauseAds, which only stopModules
    // calls.
    for (BaseAdLoader loader : AdCacheBase.moduleMap.values())
      loader.onNativeShown();
  }

  /**
   * Stop all cached loaders
   */
  public static void stopModules() {
    // Like initializeAll, this resets network costs, then clears the foreground flag before
    // pausing each loader.
    AdCacheBase.resetNetworkCosts();
    DebugLog.log(logTag, Decryptor.decryptSeedFirst((byte) 58, new byte[]{}, new byte[]{}) + AdCacheBase.currentActivity);
    AdCacheBase.inForeground = false;
    for (BaseAdLoader loader : AdCacheBase.moduleMap.values())
      loader.pauseAds();
  }

  /**
   * Schedule a cache clear task
   */
  @SuppressLint("NamingConventionWarning")
  public static void clearCache() {
    CacheClearTask task = new CacheClearTask();
    // The clear itself runs later, in CacheClearTask on the main thread.
    AdCacheBase.runOnMainThread(task);
  }

  /**
   * Release all cached loaders
   */
  public static void destroyModules() {
    DebugLog.log(logTag, Decryptor.decryptSeedMiddle(new byte[]{}, (byte) 58, new byte[]{}) + AdCacheBase.currentActivity);
    // Ads are cleared, but the loaders stay in the map until reloadComponents rebuilds it.
    for (BaseAdLoader loader : AdCacheBase.moduleMap.values())
      loader.clearAds();
  }

  /**
   * Register/update an ad entry
   */
  @SuppressLint("NamingConventionWarning")
  public static void registerEntry(String adName, int costPerImpression) {
    // The name and cost are passed unchanged to a task posted to the main thread.
    RegisterEntryTask task = new RegisterEntryTask(adName, costPerImpression);
    AdCacheBase.runOnMainThread(task);
  }

  /**
   * Register a deferred callback based on configuration flags
   */
  private static void registerCallbackIfNeeded() {
    // Both branches add the same callback type, so at most one is added per call. initOnce is the
    // only caller, so this runs once.
    if (RemoteConfig.isFlagOff49()) {
      CallbackHub.addDeferredCallback(new DeferredSetupCallback());
    } else if (RemoteConfig.isFlagOff34()) {
      CallbackHub.addDeferredCallback(new DeferredSetupCallback());
    }
  }

  /**
   * Schedule all cached loaders to be disabled
   */
  static void scheduleDisable() {
    Runnable disableTask = new Runnable() {
      @Override
      public void run() {
        // The ranking is reset before the loaders are disabled, and both steps run together on the
        // main thread.
        if (AdCacheBase.ranking != null) {
          AdCacheBase.ranking.resetAll();
        }
        disableAll();
      }
    };
    AdCacheBase.runOnMainThread(disableTask);
  }

  /**
   * Reload activity components
   */
  private static void reloadComponents() {
    // Clearing first drops loaders from the previous activity. If loadModules throws, the map
    // stays empty, applyOverrides is skipped and only an error is logged.
    AdCacheBase.moduleMap.clear();
    try {
      AdCacheBase.moduleMap.putAll(AdCacheBase.loadModules(AdCacheBase.currentActivity));
      coLeve.applyOverrides();
    } catch (Exception exception) {
      DebugLog.logError(Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) 58), exception.getMessage());
    }
  }

  /**
   * Ensure one-time initialization
   */
  public static void initOnce() {
    if (startupDone) return;

    startupDone = true;
    DebugLog.log(Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) 58), Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) 58));
    // Base initialization runs before the deferred callback is registered.
    AdCacheBase.init();
    registerCallbackIfNeeded();
  }
}
