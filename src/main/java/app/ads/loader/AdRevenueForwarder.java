package app.ads.loader;

import android.app.Activity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;

class AdRevenueForwarder implements MaxAdRevenueListener {
    final MaxAdManager adapter;
    final Activity activity;

    AdRevenueForwarder(MaxAdManager adapter3, Activity activity2) {
        adapter = adapter3;
        activity = activity2;
    }

    @Override
    public void onAdRevenuePaid(MaxAd ad) {
        adapter.handleAd(activity, ad);
    }
}
