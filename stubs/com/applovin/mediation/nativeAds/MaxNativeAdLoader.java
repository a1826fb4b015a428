// Stand-in for AppLovin MAX's com.applovin.mediation.nativeAds.MaxNativeAdLoader: a load reports a native
// ad with a fresh view through the native listener, on the main thread.
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxAdWaterfallInfo;
import com.applovin.sdk.AppLovinSdkUtils;

/**
 * Every load succeeds without a network request, giving a native ad with no assets and an empty
 * view, unlike the SDK, which fetches and renders a real ad or reports a load failure.
 */
public class MaxNativeAdLoader {
    private final String adUnitId;
    private final Context context;
    private MaxNativeAdListener listener;
    private MaxAdRevenueListener revenueListener;

    public MaxNativeAdLoader(String adUnitId, Context context) {
        this.adUnitId = adUnitId;
        this.context = context;
    }

    public void setNativeAdListener(MaxNativeAdListener listener) {
        this.listener = listener;
    }

    public void setRevenueListener(MaxAdRevenueListener revenueListener) {
        this.revenueListener = revenueListener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                final MaxNativeAd nativeAd = new MaxNativeAd();
                MaxAd ad = new MaxAd() {
                    public String getAdReviewCreativeId() { return null; }
                    public String getAdUnitId() { return adUnitId; }
                    public String getAdValue(String key) { return null; }
                    public String getAdValue(String key, String defaultValue) { return defaultValue; }
                    public String getCreativeId() { return null; }
                    public String getDspId() { return null; }
                    public String getDspName() { return null; }
                    public MaxAdFormat getFormat() { return MaxAdFormat.NATIVE; }
                    public String getNetworkName() { return "AppLovin"; }
                    public String getNetworkPlacement() { return adUnitId; }
                    public String getPlacement() { return null; }
                    public long getRequestLatencyMillis() { return 0; }
                    public double getRevenue() { return 0.0; }
                    public String getRevenuePrecision() { return "undefined"; }
                    public AppLovinSdkUtils.Size getSize() { return new AppLovinSdkUtils.Size(-1, -1); }
                    public MaxAdWaterfallInfo getWaterfall() { return null; }
                    public MaxNativeAd getNativeAd() { return nativeAd; }
                };
                if (listener != null) listener.onNativeAdLoaded(new MaxNativeAdView(context), ad);
                if (revenueListener != null) revenueListener.onAdRevenuePaid(ad);
            }
        });
    }

}
