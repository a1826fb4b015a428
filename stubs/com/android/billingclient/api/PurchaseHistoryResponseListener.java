// Stand-in for Google Play Billing Library 5 (com.android.billingclient:billing): PurchaseHistoryResponseListener callback.
package com.android.billingclient.api;

import java.util.List;

public interface PurchaseHistoryResponseListener {
    void onPurchaseHistoryResponse(BillingResult billingResult, List<PurchaseHistoryRecord> purchaseHistoryRecordList);
}
