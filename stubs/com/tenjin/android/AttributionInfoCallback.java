// Stand-in for the Tenjin Android SDK's com.tenjin.android.AttributionInfoCallback (the SDK is not served as a jar).
package com.tenjin.android;

import java.util.Map;

public interface AttributionInfoCallback {
    void onSuccess(Map<String, String> data);
}
