/*
 * Gates and drives the ad loaders kept in AdCacheBase.moduleMap. isTrialValid returns false until
 * BaseAdLoader.elapsedD plus a trial length, read in seconds from cached remote config, has
 * passed. initialize fills in the shared current activity if it is unset, computes valid, preloads
 * eligible loaders and only then sets initialized. The lifecycle callbacks mostly log, while
 * scheduleCheck, onAttempt and postDelayedCheck post task objects that carry this instance to the
 * main thread. hasActiveUnit scans the loaders for one that is ready to show.
 */
package pelraVia.invokePreLevel.integerInfoEnc.licenseCheck;

import android.annotation.SuppressLint;
import android.app.Activity;

import app.res.Decryptor;

import pelraVia.invokePreLevel.integerInfoEnc.AdCacheBase;
import pelraVia.invokePreLevel.integerInfoEnc.AdMode;
import pelraVia.invokePreLevel.util.log.LogUtil;
import pelraVia.seModemLock.placementArgumentCon.effiIconCheck;
import pelraVia.seModemLock.placementArgumentCon.constants.RemoteConfig;

import cydaNo.binRoutineRang.memberwiseCover.distSplitterEv;
import cydaNo.binRoutineRang.memberwiseCover.forwPla;

import app.ads.loader.BaseAdLoader;

public class TrialChecker {

    /**
     * 1e3 cast to long, that is 1000; it converts config seconds to milliseconds and is also the
     * delay used by postDelayedCheck.
     */
    private static final long millisPerSecond = (long)1e3;

    static String tag = Decryptor.decryptSeedFirst((byte) 109,
            new byte[]{},
            new byte[]{});

    public static boolean initialized = false;
    public static boolean enabled = false;
    /**
     * Boxed flag that starts true and is overwritten by initialize.
     */
    static Boolean valid = true;

    /**
     * Holds the last computed trial length in milliseconds and is rewritten on every isTrialValid
     * call.
     */
    static long trialMillis = 0;

    // Returns false while the configured trial period since the loader start time has not yet elapsed.
    public static boolean isTrialValid(){
        long currentTimeMillis = System.currentTimeMillis();
        try {
            // The config value is parsed as whole seconds and then scaled, so "30" gives 30000 ms;
            // a missing or non-numeric value throws into the catch.
            trialMillis = Long.parseLong(RemoteConfig.getStringOrDefaultFromCache(Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) 109), Decryptor.decryptSeedMiddle(new byte[]{}, (byte) 109, new byte[]{})))*millisPerSecond;
        } catch (Exception e) {
            // When parsing fails, the trial falls back to one second rather than zero.
            trialMillis = millisPerSecond;
            LogUtil.logError(Decryptor.decryptSeedFirst((byte) 109,
                    new byte[]{},
                    new byte[]{}), e.getMessage());
        }
        // Example: with elapsedD 100000, a trial of 30000 and now 120000, now is below 130000, so
        // the method logs 10 seconds remaining and returns false.
        if(currentTimeMillis < BaseAdLoader.elapsedD + trialMillis){
            LogUtil.logError(tag,String.format(Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) 109), trialMillis));
            LogUtil.logInfo(Decryptor.decryptSeedFirst((byte) 109,
                    new byte[]{},
                    new byte[]{}), Decryptor.decryptSeedFirst((byte) 109,
                    new byte[]{},
                    new byte[]{}) + trialMillis/millisPerSecond + Decryptor.decryptSeedMiddle(new byte[]{}, (byte) 109, new byte[]{}) + (BaseAdLoader.elapsedD + trialMillis - currentTimeMillis)/millisPerSecond + Decryptor.decryptSeedMiddle(new byte[]{}, (byte) 109, new byte[]{}));
            return false;
        }
        // At or past the boundary, the log reports how many whole seconds have passed since the
        // trial ended.
        LogUtil.logInfo(Decryptor.decryptSeedFirst((byte) 109,
                new byte[]{},
                new byte[]{}), Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) 109)+ trialMillis/millisPerSecond + Decryptor.decryptSeedFirst((byte) 109,
                new byte[]{},
                new byte[]{}) + (currentTimeMillis - BaseAdLoader.elapsedD - trialMillis)/millisPerSecond + Decryptor.decryptSeedMiddle(new byte[]{}, (byte) 109, new byte[]{}));
        return true;
    }

    public void scheduleCheck(boolean immediate) {
        LogUtil.logInfo(tag,Decryptor.decryptSeedFirst((byte) 109,
                new byte[]{},
                new byte[]{}));
        // Two gates must both pass before the search task is posted: the cache must not be expired
        // and its deadline must have passed. Otherwise the method only logs and returns.
        if(!AdCacheBase.isNotExpired()){
            LogUtil.logInfo(tag,Decryptor.decryptSeedFirst((byte) 109,
                    new byte[]{},
                    new byte[]{}));
            return;
        }
        if(!AdCacheBase.isDeadlinePassed()){
            LogUtil.logInfo(tag,Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) 109));
            return;
        }
        // The task receives this instance and runs on the main thread, not on the caller's thread.
        AdCacheBase.postOnMainThread(new SubscriptionSearchTask(this));
    }

    public void logPause() {
        LogUtil.logInfo(tag,Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) 109));
    }
    @SuppressLint("NamingConventionWarning")
    public void logStart() {
        LogUtil.logInfo(tag,Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) 109));
    }
    @SuppressLint("NamingConventionWarning")
    public void onAttempt(int attempt) {
        LogUtil.logInfo(tag,Decryptor.decryptSeedMiddle(new byte[]{}, (byte) 109, new byte[]{}) + attempt);
        // The attempt number is handed to a task that runs later on the main thread.
        AdCacheBase.postOnMainThread(new TimeoutSetterTask(this, attempt));
    }

    public void postDelayedCheck(Activity activity){
        LogUtil.logInfo(tag,Decryptor.decryptSeedFirst((byte) 109,
                new byte[]{},
                new byte[]{}));
        // The notify task runs one second (millisPerSecond) after this call.
        AdCacheBase.postOnMainThreadDelayed(new ActivityNotifyTask(this, activity), millisPerSecond);
    }

    public void stopAll() {
        LogUtil.logInfo(tag,Decryptor.decryptSeedMiddle(new byte[]{}, (byte) 109, new byte[]{}));
        // Stops every loader in the shared map.
        for (BaseAdLoader loader : AdCacheBase.moduleMap.values()){
            loader.stop();
        }
    }
    @SuppressLint("NamingConventionWarning")
    public void logDestroy(){
        LogUtil.logInfo(tag, Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) 109));
    }

    /**
     * Synchronized on this instance, so concurrent callers scan the map one at a time. It returns
     * true at the first loader that is ready for the current activity and is either enabled or in
     * ALL mode. It returns false if no loader qualifies or the map is empty.
     */
    public synchronized boolean hasActiveUnit() {
        for (BaseAdLoader loader : AdCacheBase.moduleMap.values()) {
            // Reset the attempt counter and reload once the limit is reached.
            if(loader.getAttemptCount() >= loader.getMaxAttempts()){
                LogUtil.logError(Decryptor.decryptSeedMiddle(new byte[]{}, (byte) 109, new byte[]{}),
                        loader.getName() + Decryptor.decryptSeedMiddle(new byte[]{}, (byte) 109, new byte[]{}));
                // The counter is reset before the reload, so the loader's attempts start again
                // from zero. The readiness check below still runs for the same loader in this
                // pass.
                loader.setAttemptCount(0);
                loader.reload(AdCacheBase.currentActivity);
            }
            if(loader.isReady(AdCacheBase.currentActivity)){
                if(loader.isEnabled() || AdCacheBase.resolveState() == AdMode.ALL){
                    return true;
                }
            }
        }
        return false;
    }

    public void verifyAndCheck() {

        // Proceeds to scheduleCheck only when the cached string equals the expected value; any
        // other value, including null, makes equals false and the method returns early.
        String value = RemoteConfig.getCachedString(Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) 109), Decryptor.decryptSeedFirst((byte) 109,
                new byte[]{},
                new byte[]{}));

        LogUtil.logDebug(tag,Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) 109) + value);
        if(!Decryptor.decryptSeedFirst((byte) 109,
                new byte[]{},
                new byte[]{}).equals(value)){
            return;
        }
        // Passes false as the immediate argument.
        scheduleCheck(false);
    }

    public void initialize(Activity activity) {
        try {
            if (AdCacheBase.currentActivity == null) {
                // The shared activity is filled from forwPla only when unset and is cast to
                // distSplitterEv, so a different runtime type would throw into the outer catch.
                AdCacheBase.currentActivity = (distSplitterEv) forwPla.getCurrentActivity();
            }
            // valid becomes true only when the result of effiIconCheck.importMagForward equals the
            // expected string.
            valid = Decryptor.decryptSeedFirst((byte) 109,
                    new byte[]{},
                    new byte[]{}).equals(effiIconCheck.importMagForward(Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) 109)));
            try {
                LogUtil.logInfo(Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) 109), Decryptor.decryptSeedMiddle(new byte[]{}, (byte) 109, new byte[]{}) + valid);
            } catch (Exception e) {
                LogUtil.logError(Decryptor.decryptSeedFirst((byte) 109,
                        new byte[]{},
                        new byte[]{}), e.getMessage());
            }

            for (BaseAdLoader loader : AdCacheBase.moduleMap.values()) {

                // Uses the same eligibility rule as hasActiveUnit: the loader is enabled, or the
                // resolved mode is ALL.
                if(loader.isEnabled() || AdCacheBase.resolveState() == AdMode.ALL){
                    loader.preload(AdCacheBase.currentActivity);
                }
            }
            // This flag is set only if everything above ran without throwing; an exception skips
            // it and is only logged.
            initialized = true;
        } catch (Exception e) {
            LogUtil.logError(Decryptor.decryptSeedFirst((byte) 109,
                    new byte[]{},
                    new byte[]{}), e.getMessage());
        }
    }
}
