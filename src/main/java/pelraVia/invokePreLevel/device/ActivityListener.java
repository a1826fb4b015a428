/*
 * Callback interface through which code receives an Activity instance.
 */
package pelraVia.invokePreLevel.device;

import android.app.Activity;

/**
 * 接收 Activity 的回调
 */
public interface ActivityListener {
    void onActivity(Activity activity);
}
