// Stand-in for Google Play Billing Library 5 (com.android.billingclient:billing): ConsumeResponseListener callback.
package com.android.billingclient.api;

public interface ConsumeResponseListener {
    void onConsumeResponse(BillingResult billingResult, String purchaseToken);
}
