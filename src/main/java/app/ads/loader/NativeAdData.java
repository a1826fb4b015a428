/*
 * Holds what is kept of one loaded native ad in package-private fields, each with a plain getter.
 * Nothing in the class sets or checks the values, so whoever fills an instance writes the fields
 * directly. Until then the strings stay null and the numbers stay zero.
 */
package app.ads.loader;

/**
 * What is kept of one loaded native ad.
 */
class NativeAdData {
    String adFormat;
    String bodyText;
    String creativeId;
    String description;
    String headline;
    String iconUrl;
    int impressions;
    String landingUrl;
    String networkName;
    String placementId;
    int rank;
    double revenue;
    long timestamp;
    String title;

    String getAdFormat() { return adFormat; }
    String getBodyText() { return bodyText; }
    String getCreativeId() { return creativeId; }
    String getDescription() { return description; }
    String getHeadline() { return headline; }
    String getIconUrl() { return iconUrl; }
    int getImpressions() { return impressions; }
    String getLandingUrl() { return landingUrl; }
    String getNetworkName() { return networkName; }
    String getPlacementId() { return placementId; }
    int getRank() { return rank; }
    double getRevenue() { return revenue; }
    long getTimestamp() { return timestamp; }
    String getTitle() { return title; }
}
