/*
 * Exposes static ad operations that take 1-based placement and ad-type numbers, log each call, and
 * forward it to one shared InterstitialAdManager with both numbers shifted to 0-based. Apart from
 * canShowAd, every method that forwards to the helper first gets the activity from
 * forwPla.getCurrentActivity(). It then runs the helper call at once if it is already on the main
 * looper, or posts it with runOnUiThread otherwise, so those helper calls execute on the UI
 * thread. canShowAd queries the helper on the caller's thread and returns the answer
 * synchronously.
 */
package pelraVia.invokePreLevel.integerInfoEnc;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Looper;

import app.res.Decryptor;

import pelraVia.invokePreLevel.util.log.LogUtil;
import pelraVia.invokePreLevel.integerInfoEnc.licenseCheck.InterstitialAdManager;

import java.util.Locale;

import cydaNo.binRoutineRang.memberwiseCover.forwPla;

// Static entry points: each call is logged, then forwarded to the helper on the UI thread.
@SuppressLint("NamingConventionWarning")
public class AdBridge {

    /**
     * Tag shared by every log line this class writes; it is computed once when the class loads.
     */
    private final static String logTag = Decryptor.decryptWithKey(new byte[]{
    }, new byte[]{
    }, (byte) 63);
    private static boolean initialized = false;

    public static void logNotice() {
        LogUtil.log(logTag, Decryptor.decryptSeedFirst((byte) 63, new byte[]{
        }, new byte[]{
        }));
    }

    public static void logStatus() {
        LogUtil.log(logTag, Decryptor.decryptSeedFirst((byte) 63, new byte[]{
        }, new byte[]{
        }));
    }

    public static void initAds() {
        LogUtil.log(logTag, Decryptor.decryptSeedMiddle(new byte[]{
        }, (byte) 63, new byte[]{
        }));


        // The activity is read on the calling thread before any thread switch, so a posted
        // Runnable uses the activity that was current when the call was made.
        Activity activity = forwPla.getCurrentActivity();
        // Comparing loopers tells whether the caller is already on the main thread; in that case
        // the helper runs inline instead of being queued behind pending UI work.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            helper.init(activity);
        } else {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    helper.init(activity);
                }
            });
        }

    }

    public static void showAd(int placement, int adType) {
        LogUtil.log(logTag, String.format(Locale.CHINA, Decryptor.decryptSeedFirst((byte) 63, new byte[]{
        }, new byte[]{
        }), placement, adType));

        Activity activity = forwPla.getCurrentActivity();
        if (Looper.myLooper() == Looper.getMainLooper()) {
            // Both indices drop by one, so showAd(1, 2) reaches the helper as placement 0 and type
            // 1; an empty message and false fill the remaining arguments.
            helper.showAd(activity, placement - 1, adType - 1, "", false);
        } else {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    helper.showAd(activity, placement - 1, adType - 1, "", false);
                }
            });
        }
    }

    /**
     * Follows the same path as the two-argument showAd, except that the caller's message is logged
     * and forwarded instead of an empty string.
     */
    public static void showAd(int placement, int adType, String message) {
        LogUtil.log(logTag, String.format(Locale.CHINA, Decryptor.decryptSeedFirst((byte) 63, new byte[]{
        }, new byte[]{
        }), placement, adType, message));

        Activity activity = forwPla.getCurrentActivity();
        if (Looper.myLooper() == Looper.getMainLooper()) {
            helper.showAd(activity, placement - 1, adType - 1, message, false);
        } else {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    helper.showAd(activity, placement - 1, adType - 1, message, false);
                }
            });
        }
    }

    public static void addAdView(int marginLeft, int marginVertical, boolean alignTop, int placement, int adType, int width, int height) {
        LogUtil.log(logTag, String.format(Decryptor.decryptSeedMiddle(new byte[]{
        }, (byte) 63, new byte[]{
        }), marginLeft, marginVertical, placement, adType, width, height));

        Activity activity = forwPla.getCurrentActivity();
        if (Looper.myLooper() == Looper.getMainLooper()) {
            // Unlike the other forwards, no activity is passed here; the helper gets only the
            // offsets, the alignTop flag, the shifted indices and the size.
            helper.addAdViewAt(marginLeft, marginVertical, alignTop, placement - 1, adType - 1, width, height);
        } else {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    helper.addAdViewAt(marginLeft, marginVertical, alignTop, placement - 1, adType - 1, width, height);
                }
            });
        }
    }

    /**
     * Forwards to the helper's hideAd with the same 1-based to 0-based shift as showAd.
     */
    public static void handleAdResult(int placement, int adType) {
        LogUtil.log(logTag, String.format(Locale.CHINA, Decryptor.decryptWithKey(new byte[]{
        }, new byte[]{
        }, (byte) 63), placement, adType));

        Activity activity = forwPla.getCurrentActivity();
        if (Looper.myLooper() == Looper.getMainLooper()) {
            helper.hideAd(activity, placement - 1, adType - 1);
        } else {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    helper.hideAd(activity, placement - 1, adType - 1);
                }
            });
        }
    }

    public static boolean canShowAd(int placement, int adType) {
        // There is no thread switch here: the helper is queried on whatever thread calls, and the
        // logged line ends with the boolean result.
        boolean canShow = helper.canShowAd(placement - 1, adType - 1);
        LogUtil.log(logTag, Decryptor.decryptWithKey(new byte[]{
        }, new byte[]{
        }, (byte) 63) + canShow);
        return canShow;
    }

    public static void prepareAds() {
        LogUtil.log(logTag, Decryptor.decryptSeedMiddle(new byte[]{
        }, (byte) 63, new byte[]{
        }));

        Activity activity = forwPla.getCurrentActivity();
        if (Looper.myLooper() == Looper.getMainLooper()) {
            // Banners are refreshed through the helper on the UI thread; no placement or type
            // index is involved.
            helper.refreshBanners(activity);
        } else {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    helper.refreshBanners(activity);
                }
            });
        }
    }

    /**
     * Created when the class loads and shared by all the static methods; getHelper returns this
     * same instance.
     */
    static InterstitialAdManager helper = new InterstitialAdManager();

    public static InterstitialAdManager getHelper() {
        return helper;
    }

}
