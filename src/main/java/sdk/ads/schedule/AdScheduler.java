/*
 * Decides when and whether ads are shown across the loaders registered in AdRegistry.moduleMap,
 * through one lazily created scheduler that the static entry points all route to. init attaches an
 * activity and then posts two delayed timed tasks. startLoad runs the precondition gates and a
 * readiness scan before posting an AdSelectionTask. onAdFinished stamps BaseAdLoader.anchorTime,
 * which isIntervalElapsed later measures against the remote interval. Readiness and eligibility
 * depend on the manifest orientation and on AdRegistry.resolveState(), so both must be set up
 * before any ad is requested.
 */
package sdk.ads.schedule;

import android.annotation.SuppressLint;
import android.app.Activity;

import app.res.Decryptor;

import pelraVia.contEntity.impoDataDisk.returnProfilerBackward;
import pelraVia.invokePreLevel.util.log.LogUtil;
import sdk.support.config.AppConfig;
import pelraVia.seModemLock.placementArgumentCon.constants.RemoteConfig;
import pelraVia.seModemLock.placementArgumentCon.searchLinker.ScreenOrientationManager;

import app.ads.loader.BaseAdLoader;
import pelraVia.invokePreLevel.integerInfoEnc.AdMode;
import pelraVia.invokePreLevel.integerInfoEnc.AdSelectionTask;
import pelraVia.invokePreLevel.integerInfoEnc.SchedulerAttachTask;
import pelraVia.invokePreLevel.integerInfoEnc.TimedCacheUpdater;
import pelraVia.invokePreLevel.integerInfoEnc.TimedDispatchTask;
import pelraVia.invokePreLevel.integerInfoEnc.AdSchedulerBase;

/**
 * The constructor is private, so the only instance is the one getInstance builds.
 */
public class AdScheduler extends AdSchedulerBase {
    private AdScheduler() {
    }

    private static AdScheduler instance;
    public static String logTag = Decryptor.decryptSeedMiddle(new byte[]{}, (byte) -121, new byte[]{});
    static int retryCount = 0;
    static int attemptCount = 0;
    private static final int maxCount = 30;
    /**
     * Used as the post delay for both tasks queued by setTimeout, and returned unchanged by
     * getTimeout.
     */
    private static final long timeoutMillis = 2000L;

    // 获取单例实例
    public static AdScheduler getInstance() {
        // The unlocked check skips synchronization once the instance exists, and the second check
        // inside the lock stops two racing threads from each building one.
        if (instance == null) {
            synchronized (AdScheduler.class) {
                if (instance == null) {
                    instance = new AdScheduler();
                }
            }
        }
        return instance;
    }

    @Override
    public void attach(Activity activity) {
        LogUtil.debug(logTag, Decryptor.decryptSeedFirst((byte) -121, new byte[]{}, new byte[]{}));
        // A null activity ends the call after logging, so no SchedulerAttachTask is queued for it.
        if (activity == null) {
            LogUtil.error(logTag, Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) -121));
            return;
        }
        AdRegistry.runOnMainThread(new SchedulerAttachTask(this));
    }

    @Override
    public void release() {
        LogUtil.debug(logTag, Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) -121));
        // The gates run in order: all of checkPreconditions first, then the readiness scan, and
        // only if both pass is an AdSelectionTask posted.
        if (!checkPreconditions()) {
            LogUtil.debug(logTag, Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) -121));
            return;
        }
        // 检查缓存是否直接可用
        if (!isAdReady()) {
            LogUtil.warn(logTag, Decryptor.decryptSeedFirst((byte) -121, new byte[]{}, new byte[]{}));
            return;
        }
        AdRegistry.runOnMainThread(new AdSelectionTask(this));
    }

    @Override
    public boolean isReady() {
        // The scan returns true at the first loader that is ready for the manifest orientation and
        // is eligible in the same way as isEligible; an empty module map falls through to false.
        for (BaseAdLoader adController : AdRegistry.moduleMap.values()) {
            if (ScreenOrientationManager.isManifestLandscape()) {
                if (adController.isLandscapeReady() && (adController.isEnabled() || (AdRegistry.resolveState() == (AdMode.ALL)))) {
                    LogUtil.debug(logTag, Decryptor.decryptSeedMiddle(new byte[]{}, (byte) -121, new byte[]{}));
                    return true;
                }
            } else {
                if (adController.isPortraitReady() && (adController.isEnabled() || (AdRegistry.resolveState() == (AdMode.ALL)))) {
                    LogUtil.debug(logTag, Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) -121));
                    return true;
                }
            }
        }
        LogUtil.debug(logTag, Decryptor.decryptSeedMiddle(new byte[]{}, (byte) -121, new byte[]{}));
        return false;
    }

    @Override
    public void setTimeout(long intervalMs) {
        LogUtil.debug(logTag, Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) -121));
        // Both tasks get the caller's intervalMs as an argument and are posted 2000 ms out, so a
        // call with 0 still waits two seconds before either task runs.
        postTaskWithTimeout(intervalMs, timeoutMillis);
        postTaskWithDelay(intervalMs, timeoutMillis);
    }

    public void postTaskWithDelay(long intervalMs, long delayMs) {
        AdRegistry.runOnMainThread(new TimedCacheUpdater(this, intervalMs, delayMs), delayMs);
    }

    public void postTaskWithTimeout(long intervalMs, long delayMs) {
        AdRegistry.runOnMainThread(new TimedDispatchTask(this, intervalMs, delayMs), delayMs);
    }

    /**
     * There are five gates: not expired, an AppConfig value equal to an expected string,
     * BaseAdLoader.canRequest, a remote switch equal to an expected string, and an orientation
     * check. The first one that fails logs a warning and returns false.
     */
    public boolean checkPreconditions() {
        if (!AdRegistry.isNotExpired()) {
            LogUtil.warn(logTag, Decryptor.decryptSeedFirst((byte) -121, new byte[]{}, new byte[]{}));
            return false;
        }

        String key11 = Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) -121);
        String key22 = AppConfig.getValue(Decryptor.decryptSeedFirst((byte) -121, new byte[]{}, new byte[]{}));
        // The call is made on the decrypted constant, so a null from AppConfig.getValue gives
        // false rather than an exception.
        if (!key11.equals(key22)) {
            LogUtil.warn(logTag, Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) -121));
            return false;
        }

        if (!BaseAdLoader.canRequest()) {
            LogUtil.warn(logTag, Decryptor.decryptSeedMiddle(new byte[]{}, (byte) -121, new byte[]{}));
            return false;
        }

        String aa11 = RemoteConfig.getSwitchInfo(Decryptor.decryptSeedFirst((byte) -121, new byte[]{}, new byte[]{}), Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) -121));
        String aa1 = Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) -121);
        if (!aa1.equals(aa11)) {
            LogUtil.warn(logTag, Decryptor.decryptSeedFirst((byte) -121, new byte[]{}, new byte[]{}));
            return false;
        }

        // Landscape apps are refused when BaseAdLoader.isDebugMode is true, and portrait apps are
        // refused when BaseAdLoader.isMuted is true.
        if (ScreenOrientationManager.isManifestLandscape()) {
            if (BaseAdLoader.isDebugMode()) {
                LogUtil.warn(logTag, Decryptor.decryptSeedMiddle(new byte[]{}, (byte) -121, new byte[]{}));
                return false;
            }
        } else {
            if (BaseAdLoader.isMuted()) {
                LogUtil.warn(logTag, Decryptor.decryptSeedMiddle(new byte[]{}, (byte) -121, new byte[]{}));
                return false;
            }
        }

        return true;
    }

    public final void onAdFinished(BaseAdLoader adController, boolean isSuccess) {
        LogUtil.debug(logTag, Decryptor.decryptSeedMiddle(new byte[]{}, (byte) -121, new byte[]{}) + adController.getPlacementName());

        returnProfilerBackward.roReflectionInf(Decryptor.decryptSeedFirst((byte) -121, new byte[]{}, new byte[]{}), Decryptor.decryptSeedFirst((byte) -121, new byte[]{}, new byte[]{}));

        // The time is recorded whether or not the ad succeeded and before the branch, so the next
        // isIntervalElapsed call counts from this finish.
        BaseAdLoader.recordAnchorTime();

        // On success the loader schedules its next task; on failure it preloads again
        // asynchronously.
        if (isSuccess) {
            LogUtil.debug(logTag, Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) -121));
            adController.scheduleTask();
        } else {
            LogUtil.debug(logTag, Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) -121));
            adController.preloadAsync();
        }

    }

    // 距上次记录的时间是否已超过配置的间隔（秒），配置无法解析时按 1 秒计
    public static boolean isIntervalElapsed() {
        long currentMillis = System.currentTimeMillis();
        // Starts at 1 so that a cached value that cannot be parsed still leaves a one-second gap.
        int intervalSeconds = 1;
        try {
            intervalSeconds = Integer.parseInt(RemoteConfig.getStringOrDefaultFromCache(Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) -121), Decryptor.decryptSeedFirst((byte) -121, new byte[]{}, new byte[]{})));
        } catch (NumberFormatException e) {
            LogUtil.error(logTag, Decryptor.decryptSeedMiddle(new byte[]{}, (byte) -121, new byte[]{}));
        }
        int intervalMillis = intervalSeconds * 1000;
        // For example, a cached value of "30" gives 30000 ms. With anchorTime 100000 and a current
        // time of 110000, the next allowed time is 130000, so the method returns false.
        long nextAllowedMillis = BaseAdLoader.anchorTime + intervalMillis;
        if (currentMillis < nextAllowedMillis) {
            LogUtil.error(logTag, String.format(Decryptor.decryptSeedFirst((byte) -121, new byte[]{}, new byte[]{}), intervalMillis));
            // The remaining time is divided as whole seconds, so in the example above it logs 20,
            // and any gap under one second logs 0.
            LogUtil.debug(logTag, Decryptor.decryptSeedMiddle(new byte[]{}, (byte) -121, new byte[]{}) + intervalMillis / 1000 + Decryptor.decryptSeedMiddle(new byte[]{}, (byte) -121, new byte[]{}) + (nextAllowedMillis - currentMillis) / 1000 + Decryptor.decryptSeedMiddle(new byte[]{}, (byte) -121, new byte[]{}));
            return false;
        }
        return true;
    }


    //滞后几秒调取初始化
    @SuppressLint("NamingConventionWarning")
    public static void scheduleLoadDelayed(long delayMs) {
        // delayMs becomes the tasks' intervalMs, not their post delay, which stays at
        // timeoutMillis.
        getInstance().setTimeout(delayMs);
    }


    public static boolean canLoad() {
        // This runs the same gates as startLoad but queues nothing.
        return getInstance().checkPreconditions();
    }


    public static void init(Activity activity) {
        LogUtil.debug(logTag, Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) -121));
        // The activity is attached before the timed tasks are queued, and both go through the same
        // singleton.
        attachActivity(activity);
        scheduleLoadDelayed( 0L);
    }

    public static void attachActivity(Activity activity) {
        getInstance().attach(activity);
    }

    @SuppressLint("NamingConventionWarning")
    public static void onAppForeground() {
        LogUtil.debug(logTag, Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) -121));
    }

    @SuppressLint("NamingConventionWarning")
    public static void onAppBackground() {
        LogUtil.debug(logTag, Decryptor.decryptSeedMiddle(new byte[]{}, (byte) -121, new byte[]{}));
    }


    @SuppressLint("NamingConventionWarning")
    public static void destroyAll() {
        LogUtil.debug(logTag, Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) -121));
        // Every registered loader is paused, but none is removed from the map, so a later isReady
        // scan still visits them.
        for (BaseAdLoader ad : AdRegistry.moduleMap.values()) {
            ad.pauseAds();
        }
    }

    //暴露接口，启动广告加载
    public static void startLoad() {
        // Despite its name, this is the call that starts an ad through release's gates.
        getInstance().release();
    }

    public static long getTimeout() {
        return timeoutMillis;
    }


    /**
     * Locking on the class makes readiness checks from different threads run one at a time.
     */
    public static synchronized boolean isAdReady() {
        return getInstance().isReady();
    }

    // The per-loader half of isReady(): the loader is enabled, or the mode that uses every loader.
    public boolean isEligible(BaseAdLoader adController) {
        return adController.isEnabled() || AdRegistry.resolveState() == AdMode.ALL;
    }

}
