// Stand-in for AppLovin MAX's com.applovin.mediation.ads.MaxAdView: a banner/MREC view. A load fills it
// and reports through its listener; while auto-refresh runs it reloads at the SDK's 30 s period.
package com.applovin.mediation.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxAdViewAdListener;

/**
 * A load makes a local ad object and puts no creative in the view, unlike the SDK, which fetches
 * one from the network and renders it here; auto-refresh only repeats that local load.
 */
public class MaxAdView extends FrameLayout {
    private static final long REFRESH_MILLIS = 30000L;
    private final String adUnitId;
    private final MaxAdFormat format;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private MaxAdViewAdListener listener;
    private MaxAdRevenueListener revenueListener;
    private StandInAd ad;
    private boolean autoRefresh = true;
    private boolean destroyed;
    private final Runnable refresh = new Runnable() {
        @Override
        public void run() {
            loadAd();
        }
    };

    public MaxAdView(String adUnitId, Context context) {
        this(adUnitId, MaxAdFormat.BANNER, context);
    }

    public MaxAdView(String adUnitId, MaxAdFormat format, Context context) {
        super(context);
        this.adUnitId = adUnitId;
        this.format = format;
    }

    public void setListener(MaxAdViewAdListener listener) {
        this.listener = listener;
    }

    public void setRevenueListener(MaxAdRevenueListener revenueListener) {
        this.revenueListener = revenueListener;
    }

    public void loadAd() {
        if (destroyed) return;
        final long requestedAt = System.currentTimeMillis();
        handler.removeCallbacks(refresh);
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (destroyed) return;
                ad = new StandInAd(adUnitId, format, requestedAt);
                if (listener != null) listener.onAdLoaded(ad);
                if (getVisibility() == VISIBLE && getParent() != null) {
                    if (listener != null) listener.onAdDisplayed(ad);
                    if (revenueListener != null) revenueListener.onAdRevenuePaid(ad);
                }
                if (autoRefresh) handler.postDelayed(refresh, REFRESH_MILLIS);
            }
        });
    }

    public void startAutoRefresh() {
        autoRefresh = true;
        handler.removeCallbacks(refresh);
        if (ad != null && !destroyed) handler.postDelayed(refresh, REFRESH_MILLIS);
    }

    public void stopAutoRefresh() {
        autoRefresh = false;
        handler.removeCallbacks(refresh);
    }

    public void destroy() {
        destroyed = true;
        handler.removeCallbacks(refresh);
        listener = null;
        revenueListener = null;
        ad = null;
    }
}
