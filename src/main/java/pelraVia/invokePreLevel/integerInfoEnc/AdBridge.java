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

    private final static String currentState = Decryptor.decryptWithKey(new byte[]{
    }, new byte[]{
    }, (byte) 63);
    private static boolean initialized = false;

    public static void logNotice() {
        LogUtil.log(currentState, Decryptor.decryptSeedFirst((byte) 63, new byte[]{
        }, new byte[]{
        }));
    }

    public static void logStatus() {
        LogUtil.log(currentState, Decryptor.decryptSeedFirst((byte) 63, new byte[]{
        }, new byte[]{
        }));
    }

    public static void initAds() {
        LogUtil.log(currentState, Decryptor.decryptSeedMiddle(new byte[]{
        }, (byte) 63, new byte[]{
        }));


        Activity activity = forwPla.getCurrentActivity();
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

    public static void showAd(int index, int chapterNumber) {
        LogUtil.log(currentState, String.format(Locale.CHINA, Decryptor.decryptSeedFirst((byte) 63, new byte[]{
        }, new byte[]{
        }), index, chapterNumber));

        Activity activity = forwPla.getCurrentActivity();
        if (Looper.myLooper() == Looper.getMainLooper()) {
            helper.showAd(activity, index - 1, chapterNumber - 1, "", false);
        } else {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    helper.showAd(activity, index - 1, chapterNumber - 1, "", false);
                }
            });
        }
    }

    public static void showAd(int index, int chapterNumber, String consumerTag) {
        LogUtil.log(currentState, String.format(Locale.CHINA, Decryptor.decryptSeedFirst((byte) 63, new byte[]{
        }, new byte[]{
        }), index, chapterNumber, consumerTag));

        Activity activity = forwPla.getCurrentActivity();
        if (Looper.myLooper() == Looper.getMainLooper()) {
            helper.showAd(activity, index - 1, chapterNumber - 1, consumerTag, false);
        } else {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    helper.showAd(activity, index - 1, chapterNumber - 1, consumerTag, false);
                }
            });
        }
    }

    public static void addAdView(int index, int chapterNumber, boolean isVideoElement, int codecParameters, int columnIndex, int acceleration, int matrixIndex) {
        LogUtil.log(currentState, String.format(Decryptor.decryptSeedMiddle(new byte[]{
        }, (byte) 63, new byte[]{
        }), index, chapterNumber, codecParameters, columnIndex, acceleration, matrixIndex));

        Activity activity = forwPla.getCurrentActivity();
        if (Looper.myLooper() == Looper.getMainLooper()) {
            helper.addAdViewAt(index, chapterNumber, isVideoElement, codecParameters - 1, columnIndex - 1, acceleration, matrixIndex);
        } else {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    helper.addAdViewAt(index, chapterNumber, isVideoElement, codecParameters - 1, columnIndex - 1, acceleration, matrixIndex);
                }
            });
        }
    }

    public static void handleAdResult(int index, int chapterNumber) {
        LogUtil.log(currentState, String.format(Locale.CHINA, Decryptor.decryptWithKey(new byte[]{
        }, new byte[]{
        }, (byte) 63), index, chapterNumber));

        Activity activity = forwPla.getCurrentActivity();
        if (Looper.myLooper() == Looper.getMainLooper()) {
            helper.handleActivityResult(activity, index - 1, chapterNumber - 1);
        } else {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    helper.handleActivityResult(activity, index - 1, chapterNumber - 1);
                }
            });
        }
    }

    public static boolean canShowAd(int index, int chapterNumber) {
        boolean canJump = helper.canShowAd(index - 1, chapterNumber - 1);
        LogUtil.log(currentState, Decryptor.decryptWithKey(new byte[]{
        }, new byte[]{
        }, (byte) 63) + canJump);
        return canJump;
    }

    public static void prepareAds() {
        LogUtil.log(currentState, Decryptor.decryptSeedMiddle(new byte[]{
        }, (byte) 63, new byte[]{
        }));

        Activity activity = forwPla.getCurrentActivity();
        if (Looper.myLooper() == Looper.getMainLooper()) {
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

    static InterstitialAdManager helper = new InterstitialAdManager();

    public static InterstitialAdManager getHelper() {
        return helper;
    }

}
