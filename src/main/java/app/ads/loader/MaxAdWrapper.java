/*
 * Presents a NativeAdData as a MaxAd so it can be handed to code that expects AppLovin ad objects.
 * Each getter reads one NativeAdData getter, often one with a different name, as in getNetworkName
 * returning getLandingUrl. getFormat turns the description string into a MaxAdFormat, and toString
 * builds its text from several of these getters. Waterfall, native-ad and ad-value lookups carry
 * no data.
 */
package app.ads.loader;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdWaterfallInfo;
import com.applovin.mediation.nativeAds.MaxNativeAd;
import com.applovin.sdk.AppLovinSdkUtils;

import app.res.Decryptor;

import pelraVia.invokePreLevel.device.log.Logger;

class MaxAdWrapper implements MaxAd {
    final MaxAdManager adapter;
    final NativeAdData info;

    MaxAdWrapper(MaxAdManager adapter, NativeAdData info) {
        this.adapter = adapter;
        this.info = info;
    }

    @Override
    @Nullable
    public String getAdReviewCreativeId() {
        return info.getCreativeId();
    }

    @Override
    public String getAdUnitId() {
        // The ad unit id comes from getAdFormat, not from any id field.
        return info.getAdFormat();
    }

    @Override
    public String getAdValue(String key) {
        // Returns an empty string for every key; the two-argument overload below also ignores its
        // default.
        return "";
    }

    @Override
    @Nullable
    public String getCreativeId() {
        return info.getBodyText();
    }

    @Override
    @Nullable
    public String getDspId() {
        return info.getNetworkName();
    }

    @Override
    @Nullable
    public String getDspName() {
        return info.getHeadline();
    }

    @Override
    public MaxAdFormat getFormat() {
        // The description must be non-null, because hashCode is called on it after logging.
        Logger.d(MaxAdManager.logTag, Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) 110) + info.getDescription());
        String merge = info.getDescription();
        // The hash picks a candidate constant and equals confirms it, so a string that only shares
        // a hash still ends in NATIVE.
        switch (merge.hashCode()) {
            case 543046670:
                if (merge.equals(Decryptor.decryptSeedMiddle(new byte[]{}, (byte) 110, new byte[]{}))) {
                    return MaxAdFormat.REWARDED;
                }
                return MaxAdFormat.NATIVE;
            case 1654540619:
                if (merge.equals(Decryptor.decryptSeedFirst((byte) 110, new byte[]{}, new byte[]{}))) {
                    return MaxAdFormat.REWARDED_INTERSTITIAL;
                }
                return MaxAdFormat.NATIVE;
            case -2053424887:
                if (merge.equals(Decryptor.decryptSeedFirst((byte) 110, new byte[]{}, new byte[]{}))) {
                    return MaxAdFormat.LEADER;
                }
                return MaxAdFormat.NATIVE;
            // In this case both outcomes are NATIVE.
            case -1999289321:
                if (merge.equals(Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) 110))) {
                    return MaxAdFormat.NATIVE;
                }
                return MaxAdFormat.NATIVE;
            case -75156533:
                if (merge.equals(Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) 110))) {
                    return MaxAdFormat.APP_OPEN;
                }
                return MaxAdFormat.NATIVE;
            case 1951953708:
                if (merge.equals(Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) 110))) {
                    return MaxAdFormat.BANNER;
                }
                return MaxAdFormat.NATIVE;
            case 2374915:
                if (merge.equals(Decryptor.decryptSeedFirst((byte) 110, new byte[]{}, new byte[]{}))) {
                    return MaxAdFormat.MREC;
                }
                return MaxAdFormat.NATIVE;
            case 69823676:
                if (merge.equals(Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) 110))) {
                    return MaxAdFormat.INTERSTITIAL;
                }
                return MaxAdFormat.NATIVE;
            // Any description with an unlisted hash, including an empty one, maps to NATIVE.
            default:
                return MaxAdFormat.NATIVE;
        }
    }

    @Override
    public String getNetworkName() {
        return info.getLandingUrl();
    }

    @Override
    public String getNetworkPlacement() {
        return info.getPlacementId();
    }

    @Override
    public String getPlacement() {
        return info.getTitle();
    }

    @Override
    public long getRequestLatencyMillis() {
        return info.getTimestamp();
    }

    @Override
    public double getRevenue() {
        return info.getRevenue();
    }

    @Override
    public String getRevenuePrecision() {
        return info.getIconUrl();
    }

    @Override
    public AppLovinSdkUtils.Size getSize() {
        // AppLovinSdkUtils.Size takes width then height, so rank becomes the width and impressions
        // the height.
        return new AppLovinSdkUtils.Size(info.getRank(), info.getImpressions());
    }

    @Override
    public MaxAdWaterfallInfo getWaterfall() {
        // Both the waterfall and, below, the native ad are null, so callers of this wrapper must
        // handle null for these two.
        return null;
    }

    @Override
    public String getAdValue(String key, String defaultString) {
        return "";
    }

    @Override
    @Nullable
    public MaxNativeAd getNativeAd() {
        return null;
    }

    @Override
    @NonNull
    public String toString() {
        // Calls getFormat, so each toString also writes the format log line.
        return Decryptor.decryptSeedFirst((byte) 110, new byte[]{}, new byte[]{}) + getNetworkPlacement() + Decryptor.decryptSeedFirst((byte) 110, new byte[]{}, new byte[]{}) + getAdUnitId() + Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) 110) + getFormat().getLabel() + Decryptor.decryptSeedFirst((byte) 110, new byte[]{}, new byte[]{}) + getNetworkName() + Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) 110);
    }
}
