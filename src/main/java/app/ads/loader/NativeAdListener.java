/*
 * Adapts AppLovin MAX native-ad callbacks into three abstract tracking hooks, each tagged with the
 * slot fixed at construction. Subclasses supply trackClick, trackLoad and trackFailure. For
 * clicks, the ad's position is first looked up through the controller.
 */
package app.ads.loader;

import androidx.annotation.Nullable;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdView;

import app.res.Decryptor;

import pelraVia.invokePreLevel.device.log.DebugLog;

abstract class NativeAdListener extends MaxNativeAdListener {
    final MaxAdManager controller;
    private final int slot;

    public NativeAdListener(MaxAdManager controller, int slot) {
        this.controller = controller;
        this.slot = slot;
    }

    public abstract void trackClick(int count, int index, MaxAd ad);

    public abstract void trackLoad(int index, int slot, MaxAd ad);

    public abstract void trackFailure(MaxError error, int index, int slot);

    @Override
    public void onNativeAdClicked(MaxAd ad) {
        // The position from controller.getAdPosition for this slot and ad goes in the count
        // argument, and the slot goes in the index argument.
        trackClick(controller.getAdPosition(slot, ad), slot, ad);
    }

    @Override
    public void onNativeAdLoadFailed(String adUnitId, MaxError error) {
        // The failing ad unit id is dropped, and index is always passed as 0.
        trackFailure(error, 0, slot);
    }

    @Override
    public void onNativeAdLoaded(@Nullable MaxNativeAdView nativeAdView, MaxAd ad) {
        // The hook runs before the log line, which reads the ad's network name.
        trackLoad(0, slot, ad);
        DebugLog.log(MaxAdManager.logTag, slot + Decryptor.decryptSeedMiddle(new byte[]{}, (byte) -126, new byte[]{}) + ad.getNetworkName());
    }
}
