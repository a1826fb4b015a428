// Part of the AppLovin MAX stand-in: loading and showing of one full-screen unit through its listeners.
// A load fills the unit (there is no network to ask); a show uses up the loaded ad: displayed, revenue
// paid, then hidden as the user closes it. Callbacks arrive on the main thread, like the SDK's.
package com.applovin.mediation.ads;

import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxError;

/**
 * A load makes an ad locally without a network request and fails only for a null ad unit id, and a
 * show reports displayed, revenue paid and hidden in one step, unlike the SDK, where the ad stays
 * on screen until the user closes it.
 */
abstract class FullscreenAd {
    final String adUnitId;
    final MaxAdFormat format;
    final Handler handler = new Handler(Looper.getMainLooper());
    MaxAdListener listener;
    MaxAdRevenueListener revenueListener;
    StandInAd loaded;
    boolean loading;

    FullscreenAd(String adUnitId, MaxAdFormat format) {
        this.adUnitId = adUnitId;
        this.format = format;
    }

    public void setRevenueListener(MaxAdRevenueListener revenueListener) {
        this.revenueListener = revenueListener;
    }

    public boolean isReady() {
        return loaded != null;
    }

    public void loadAd() {
        if (loading) return;
        loading = true;
        final long requestedAt = System.currentTimeMillis();
        handler.post(new Runnable() {
            @Override
            public void run() {
                loading = false;
                if (adUnitId == null) {
                    if (listener != null) listener.onAdLoadFailed(adUnitId, new StandInError(-5603, "invalid ad unit"));
                    return;
                }
                loaded = new StandInAd(adUnitId, format, requestedAt);
                if (listener != null) listener.onAdLoaded(loaded);
            }
        });
    }

    public void showAd() {
        final StandInAd ad = loaded;
        if (ad == null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (listener != null) listener.onAdDisplayFailed(null, new StandInError(-24, "ad not ready"));
                }
            });
            return;
        }
        loaded = null;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) listener.onAdDisplayed(ad);
                if (revenueListener != null) revenueListener.onAdRevenuePaid(ad);
                onShown(ad);
                if (listener != null) listener.onAdHidden(ad);
            }
        });
    }

    void onShown(MaxAd ad) {
    }

    static class StandInError implements MaxError {
        private final int code;
        private final String message;

        StandInError(int code, String message) {
            this.code = code;
            this.message = message;
        }

        @Override
        public String toString() {
            return "MaxError{code=" + code + ", message='" + message + "'}";
        }
    }
}
