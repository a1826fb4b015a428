package pelraVia.seModemLock.placementArgumentCon.importItemDefine;

import android.content.Context;

import pelraVia.invokePreLevel.base.ui.ActivityStack;
import pelraVia.seModemLock.placementArgumentCon.DeviceIdCache;

/**
 * The customer user id given to attribution: this device's cached id ("" before any activity).
 */
public class CustomerUserIdProvider {
    public static String getCustomerUserId() {
        Context context = ActivityStack.getInstance().currentActivity();
        return context == null ? "" : DeviceIdCache.getId(context);
    }
}
