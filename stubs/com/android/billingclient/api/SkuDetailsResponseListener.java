// Stand-in for Google Play Billing Library 5 (com.android.billingclient:billing): SkuDetailsResponseListener callback.
package com.android.billingclient.api;

import java.util.List;

public interface SkuDetailsResponseListener {
    void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> skuDetailsList);
}
