// Stand-in for AppLovin MAX's com.applovin.mediation.MaxAd (the members the project calls).
package com.applovin.mediation;

import com.applovin.mediation.nativeAds.MaxNativeAd;
import com.applovin.sdk.AppLovinSdkUtils;

public interface MaxAd {
    String getAdReviewCreativeId();
    String getAdUnitId();
    String getAdValue(String key);
    String getAdValue(String key, String defaultValue);
    String getCreativeId();
    String getDspId();
    String getDspName();
    MaxAdFormat getFormat();
    String getNetworkName();
    String getNetworkPlacement();
    String getPlacement();
    long getRequestLatencyMillis();
    double getRevenue();
    String getRevenuePrecision();
    AppLovinSdkUtils.Size getSize();
    MaxAdWaterfallInfo getWaterfall();
    MaxNativeAd getNativeAd();
}
