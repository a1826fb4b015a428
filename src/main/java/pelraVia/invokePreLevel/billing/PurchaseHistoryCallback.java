/*
 * Relays a purchase-history query result to every registered listener. A non-zero response code or
 * a null list becomes an onError with QUERY_PURCHASE_HISTORY; otherwise each listener receives the
 * full record list.
 */
package pelraVia.invokePreLevel.billing;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchaseHistoryRecord;
import com.android.billingclient.api.PurchaseHistoryResponseListener;

import java.util.Iterator;
import java.util.List;

class PurchaseHistoryCallback implements PurchaseHistoryResponseListener {

    final BillingManager billingManager;

    private String accountId;

    public PurchaseHistoryCallback(BillingManager billingManager, String accountId) {
        this.billingManager = billingManager;
        this.accountId = accountId;
    }

    @Override // com.android.billingclient.api.PurchaseHistoryResponseListener
    public void onPurchaseHistoryResponse(BillingResult billingResult, List<PurchaseHistoryRecord> list) {
        // Response code 0 is the billing library's OK. The isSelf flag is true for listeners whose
        // accountId equals the id given at construction.
        if (billingResult.getResponseCode() != 0 || list == null) {
            for (BillingListener listener : BillingManager.listeners) {
                listener.onError(BillingEvent.QUERY_PURCHASE_HISTORY, billingResult, listener.accountId.equals(this.accountId), null);
            }
            return;
        }
        // On success every listener gets the same list, with no filtering by account.
        Iterator<BillingListener> it = BillingManager.listeners.iterator();
        while (it.hasNext()) {
            it.next().onPurchaseHistory(list);
        }
    }
}
