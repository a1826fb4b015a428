/*
 * Gives the application Context of the activity that SplashOverlayManager.requireActivity returns,
 * or null when that returns null, and forwards log lines to LogUtil.debug.
 */
package pelraVia.invokePreLevel.device;

import android.app.Activity;
import android.content.Context;

import pelraVia.invokePreLevel.util.log.LogUtil;
import pelraVia.seModemLock.placementArgumentCon.SplashOverlayManager;

/**
 * SDK的全局入口：宿主Activity的应用Context，日志输出
 */
public final class SdkCore {

    /**
     * @return 宿主外观当前Activity的应用Context，宿主尚未启动时为null
     */
    public static Context getContext() {
        Activity activity = SplashOverlayManager.requireActivity();
        // The application Context is returned rather than the activity, so holders of the Context
        // do not keep the activity alive.
        return activity == null ? null : activity.getApplicationContext();
    }

    public static void log(String tag, String message) {
        LogUtil.debug(tag, message);
    }
}
