// Part of the AppLovin MAX stand-in: the MaxAd handed to listeners for one loaded ad of a unit.
package com.applovin.mediation.ads;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdWaterfallInfo;
import com.applovin.mediation.nativeAds.MaxNativeAd;
import com.applovin.sdk.AppLovinSdkUtils;

class StandInAd implements MaxAd {
    private final String adUnitId;
    private final MaxAdFormat format;
    private final long requestedAt;
    private final long loadedAt;

    StandInAd(String adUnitId, MaxAdFormat format, long requestedAt) {
        this.adUnitId = adUnitId;
        this.format = format;
        this.requestedAt = requestedAt;
        this.loadedAt = System.currentTimeMillis();
    }

    public String getAdReviewCreativeId() { return null; }
    public String getAdUnitId() { return adUnitId; }
    public String getAdValue(String key) { return null; }
    public String getAdValue(String key, String defaultValue) { return defaultValue; }
    public String getCreativeId() { return null; }
    public String getDspId() { return null; }
    public String getDspName() { return null; }
    public MaxAdFormat getFormat() { return format; }
    /**
     * The network name is always AppLovin and the revenue always 0 here, unlike the SDK, which
     * reports the winning network and its estimated revenue.
     */
    public String getNetworkName() { return "AppLovin"; }
    public String getNetworkPlacement() { return adUnitId; }
    public String getPlacement() { return null; }
    public long getRequestLatencyMillis() { return loadedAt - requestedAt; }
    public double getRevenue() { return 0.0; }
    public String getRevenuePrecision() { return "undefined"; }
    public AppLovinSdkUtils.Size getSize() {
        if (format == MaxAdFormat.BANNER) return new AppLovinSdkUtils.Size(320, 50);
        if (format == MaxAdFormat.MREC) return new AppLovinSdkUtils.Size(300, 250);
        return new AppLovinSdkUtils.Size(-1, -1);
    }
    public MaxAdWaterfallInfo getWaterfall() { return null; }
    public MaxNativeAd getNativeAd() { return null; }
}
