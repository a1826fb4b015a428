/*
 * Static entry points that pass their work to one shared TrialChecker, write debug logs, or read
 * values from the cached remote config. The methods that hand the current activity to the checker
 * call it directly when already on the main looper and otherwise post a task through
 * runOnUiThread. As a result, those activity calls reach the checker on the UI thread. escapeProf
 * turns a configured delay into an OverlayOwner post. rangeCoForwarding answers its yes or no
 * query from the ad helper when a config flag is set, and from the checker otherwise.
 */
package pelraVia.invokePreLevel.integerInfoEnc;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Looper;

import app.res.Decryptor;

import pelraVia.invokePreLevel.integerInfoEnc.licenseCheck.TrialChecker;
import pelraVia.invokePreLevel.device.log.AppLog;
import pelraVia.seModemLock.placementArgumentCon.constants.RemoteConfig;

import cydaNo.binRoutineRang.memberwiseCover.forwPla;

@SuppressLint("NamingConventionWarning")
public class arTemp {
    /**
     * The single checker instance that the package's Runnable tasks, such as ActivityInitTask and
     * ReloadTask, reach from their run methods.
     */
    static TrialChecker delegate = new TrialChecker();

    private static final String logTag = arTemp.class.getName();

    public static void booleanSusp() {
        AppLog.debug(logTag, Decryptor.decryptSeedMiddle(new byte[]{}, (byte) -108, new byte[]{}));
    }

    // reads the delay in seconds from the cached config, falls back to one second
    public static long readDelayMs() {
        float delaySeconds;
        try {
            // A cached value such as "2.5" parses to 2.5 seconds, while a value that is not a
            // number falls into the catch.
            delaySeconds = Float.parseFloat(RemoteConfig.getCachedString(Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) -108), Decryptor.decryptSeedMiddle(new byte[]{}, (byte) -108, new byte[]{})));
        } catch (NumberFormatException e) {
            AppLog.error(logTag, Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) -108));
            delaySeconds = 1;
        }

        // Converts seconds to milliseconds and truncates the result, so 2.5 gives 2500, the
        // fallback of 1 gives 1000, and 0.0004 gives 0.
        return (long)(delaySeconds * 1000);
    }

    public static void collectionStandard() {
        AppLog.debug(logTag, Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) -108));
    }

    public static void coverPolymorphismConsole() {
        AppLog.debug(logTag, Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) -108));
        Activity activity = forwPla.getCurrentActivity();
        if (Looper.myLooper() == Looper.getMainLooper()) {
            delegate.initialize(activity);        // direct call is ok on main thread
        } else {
            activity.runOnUiThread(new ActivityInitTask(activity));
        }
    }

    public static void escapeProf() {
        AppLog.debug(arTemp.logTag, Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) -108));
        long configuredDelay = readDelayMs();
        // When AdCacheBase.skipDelay is set, the delay is forced to zero and the OverlayOwner is
        // posted at once instead of after the configured delay.
        long delayMs = AdCacheBase.skipDelay ? 0 : configuredDelay;
        AdCacheBase.postOnMainThread(new OverlayOwner(), delayMs);
    }

    public static boolean rangeCoForwarding() {
        // When the cached flag parses as true, the ad helper decides using the fixed arguments
        // -1001 and 2, and the checker is not consulted at all.
        if (Boolean.parseBoolean(RemoteConfig.getCachedString(Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) -108), Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) -108)))) {
            return AdBridge.getHelper().canShowAd(-1001, 2);
        }

        boolean isPremium = delegate.hasActiveUnit();
        AppLog.debug(logTag, Decryptor.decryptSeedFirst((byte) -108, new byte[]{}, new byte[]{}) + isPremium);
        return isPremium;
    }

    public static void setSta() {
        AppLog.debug(logTag, Decryptor.decryptSeedMiddle(new byte[]{}, (byte) -108, new byte[]{}));
        Activity context = forwPla.getCurrentActivity();
        // Uses the same main-thread split as coverPolymorphismConsole, but the direct path calls
        // the checker's postDelayedCheck.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            delegate.postDelayedCheck(context);        // direct call is ok on main thread
        } else {
            context.runOnUiThread(new ActivityPauseTask(context));
        }


    }
}
