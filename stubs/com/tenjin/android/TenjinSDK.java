// Stand-in for the Tenjin Android SDK's com.tenjin.android.TenjinSDK (the SDK and its server can't be had):
// it keeps what it is sent (settings, connects, events, transactions, ad impressions) and answers from that:
// the installation id it made and stored on the device, and attribution data built from what it was sent.
package com.tenjin.android;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class TenjinSDK {
    public enum AppStoreType { unspecified, googleplay, amazon, other }

    private static TenjinSDK instance;

    private final Context context;
    private final String apiKey;
    private boolean cacheEvents;
    private int appSubversion;
    private AppStoreType appStore = AppStoreType.unspecified;
    private String customerUserId;
    private int connects;
    private final List<String> events = new ArrayList<>();
    private final List<Object[]> transactions = new ArrayList<>();
    private final List<Object> adImpressions = new ArrayList<>();

    private TenjinSDK(Context context, String apiKey) {
        this.context = context.getApplicationContext();
        this.apiKey = apiKey;
    }

    public static synchronized TenjinSDK getInstance(Activity activity, String apiKey) {
        if (instance == null || !String.valueOf(instance.apiKey).equals(String.valueOf(apiKey))) {
            instance = new TenjinSDK(activity, apiKey);
        }
        return instance;
    }

    public void setCacheEventSetting(boolean cache) { cacheEvents = cache; }

    public void appendAppSubversion(int subversion) { appSubversion = subversion; }

    public void setAppStore(AppStoreType store) { appStore = store; }

    public void setCustomerUserId(String userId) { customerUserId = userId; }

    public String getCustomerUserId() { return customerUserId; }

    /** A random id made on first use and kept in the app's preferences, as the SDK keeps its own. */
    public String getAnalyticsInstallationId() {
        SharedPreferences prefs = context.getSharedPreferences("tenjinInstallationPreferences", Context.MODE_PRIVATE);
        String id = prefs.getString("analyticsInstallationId", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            prefs.edit().putString("analyticsInstallationId", id).apply();
        }
        return id;
    }

    public void connect() { connects++; }

    /** Answers with what this install told the SDK: its ids, store, subversion and the events sent. */
    public void getAttributionInfo(AttributionInfoCallback callback) {
        Map<String, String> data = new HashMap<>();
        data.put("analytics_installation_id", getAnalyticsInstallationId());
        if (customerUserId != null) data.put("customer_user_id", customerUserId);
        data.put("app_store", appStore.name());
        data.put("app_subversion", String.valueOf(appSubversion));
        data.put("event_count", String.valueOf(events.size()));
        callback.onSuccess(data);
    }

    public void eventWithName(String name) { events.add(name); }

    public void transaction(String productName, String currencyCode, int quantity, double unitPrice,
                            String purchaseData, String dataSignature) {
        transactions.add(new Object[]{productName, currencyCode, quantity, unitPrice, purchaseData, dataSignature});
    }

    public void eventAdImpressionAppLovin(Object adImpression) { adImpressions.add(adImpression); }

    public void eventAdImpressionTopOn(Object adImpression) { adImpressions.add(adImpression); }

    // What was sent, for whoever checks it
    public int getConnectCount() { return connects; }
    public List<String> getSentEvents() { return events; }
    public List<Object[]> getSentTransactions() { return transactions; }
    public List<Object> getSentAdImpressions() { return adImpressions; }
    public boolean isCacheEvents() { return cacheEvents; }
}
