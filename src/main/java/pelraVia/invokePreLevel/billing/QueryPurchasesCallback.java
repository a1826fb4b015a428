/*
 * Forwards an owned-purchases query result to BillingManager.notifyPurchasesQueried. It passes the
 * account id resolved from the stored activity, a fixed product-type string and the list. The
 * response code is not inspected here, so any failure handling is left to that method.
 */
package pelraVia.invokePreLevel.billing;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;

import app.res.Decryptor;

import java.util.List;

class QueryPurchasesCallback implements PurchasesResponseListener {

    final BillingManager billingManager;

    final Activity activity;

    QueryPurchasesCallback(BillingManager billingManager, Activity activity) {
        this.billingManager = billingManager;
        this.activity = activity;
    }

    @Override // com.android.billingclient.api.PurchasesResponseListener
    public void onQueryPurchasesResponse(@NonNull BillingResult billingResult, @NonNull List<Purchase> list) {
        this.billingManager.notifyPurchasesQueried(this.billingManager.resolveAccountId(this.activity), Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte)-43), list);
    }
}
