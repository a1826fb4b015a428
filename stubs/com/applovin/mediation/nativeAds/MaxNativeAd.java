// Stand-in for AppLovin MAX's com.applovin.mediation.nativeAds.MaxNativeAd (a type only here).
package com.applovin.mediation.nativeAds;

public class MaxNativeAd {
}
