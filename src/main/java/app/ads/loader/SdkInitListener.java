/*
 * Handles the AppLovin SDK's initialization callback. It logs, then posts work to the main thread
 * with a 1000 ms delay. That work sets the static MaxAdManager.initialized flag and then flushes
 * the adapter's cached ads for its current activity.
 */
package app.ads.loader;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;

import app.res.Decryptor;

import core.common.thread.ThreadUtils;
import pelraVia.invokePreLevel.device.log.Logger;

class SdkInitListener implements AppLovinSdk.SdkInitializationListener {
    final MaxAdManager adapter;

    SdkInitListener(MaxAdManager adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onSdkInitialized(AppLovinSdkConfiguration configuration) {
        Logger.d(MaxAdManager.logTag, Decryptor.decryptSeedMiddle(new byte[]{}, (byte) 110, new byte[]{}));
        ThreadUtils.postOnMainThread(new Runnable() {
            @Override
            public void run() {
                // The flag is set before the flush, so it is already true when flushCachedAds
                // runs.
                MaxAdManager.initialized = true;
                adapter.flushCachedAds(adapter.activity);
            }
        }, 1000L);
    }
}
