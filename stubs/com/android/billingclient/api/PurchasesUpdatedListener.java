// Stand-in for Google Play Billing Library 5 (com.android.billingclient:billing): PurchasesUpdatedListener callback.
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases);
}
