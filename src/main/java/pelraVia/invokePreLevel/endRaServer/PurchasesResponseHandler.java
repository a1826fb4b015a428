/*
 * Listener for a purchase query started by PurchaseVerifier. It keeps that verifier and the cached
 * product map, and on each response it ignores the billing result and hands the returned list to a
 * PurchaseListTask run on the UI thread of atomMethod.activity.
 */
package pelraVia.invokePreLevel.endRaServer;

import androidx.annotation.NonNull;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;

import java.util.List;
import java.util.Map;

class PurchasesResponseHandler  implements PurchasesResponseListener {

    final PurchaseVerifier verifier;
    final Map productMap;

    PurchasesResponseHandler(PurchaseVerifier verifier, final Map productMap) {
        this.verifier = verifier;
        this.productMap = productMap;
    }

    @Override
    public void onQueryPurchasesResponse(@NonNull BillingResult billingResult, @NonNull List<Purchase> purchasesList) {
        atomMethod.activity.runOnUiThread(new PurchaseListTask(PurchasesResponseHandler.this, purchasesList));
    }
}
