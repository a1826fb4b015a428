package pelraVia.invokePreLevel.device;

import android.content.Context;

import pelraVia.invokePreLevel.util.log.LogUtil;

/**
 * SDK的全局入口：保存应用Context，输出日志
 */
public final class SdkCore {

    private static Context context;

    public static void init(Context ctx) {
        context = ctx.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }

    public static void log(String tag, String message) {
        LogUtil.debug(tag, message);
    }
}
