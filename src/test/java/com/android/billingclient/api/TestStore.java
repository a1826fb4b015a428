package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

/** Test-only hand on the Play Billing stand-in's store: lists products, and clears them for the next test. */
public final class TestStore {
    private TestStore() {
    }

    public static void list(String productId, String price) throws JSONException {
        BillingClient.catalogue.add(new SkuDetails(new JSONObject()
                .put("productId", productId).put("price", price).put("title", productId).toString()));
    }

    public static void reset() {
        BillingClient.catalogue.clear();
    }
}
