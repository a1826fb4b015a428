package app.ads.loader;

import android.app.Activity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;

class RevenueListener2 implements MaxAdRevenueListener {
    final MaxAdManager controller;
    final Activity activity;

    RevenueListener2(MaxAdManager controller, Activity activity) {
        this.controller = controller;
        this.activity = activity;
    }

    @Override
    public void onAdRevenuePaid(MaxAd ad) {
        controller.handleAd(activity, ad);
    }
}
