// Stand-in for AppLovin MAX's com.applovin.mediation.MaxAdWaterfallInfo (a type only here).
package com.applovin.mediation;

public interface MaxAdWaterfallInfo {
}
