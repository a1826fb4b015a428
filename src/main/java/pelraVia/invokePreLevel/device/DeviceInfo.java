/*
 * Returns the running system's API level from Build.VERSION.SDK_INT.
 */
package pelraVia.invokePreLevel.device;

import android.os.Build;

/**
 * 设备信息
 */
public final class DeviceInfo {

    /**
     * @return 系统的SDK版本号
     */
    public static int getSdkVersion() {
        return Build.VERSION.SDK_INT;
    }
}
