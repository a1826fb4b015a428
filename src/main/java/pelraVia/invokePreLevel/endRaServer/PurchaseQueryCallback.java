/*
 * Takes the result of a Play Billing purchase query and passes the purchase list, together with
 * this listener, to a PurchaseListProcessor; the billing result code is not inspected.
 */
package pelraVia.invokePreLevel.endRaServer;

import androidx.annotation.NonNull;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;

import java.util.List;

import cydaNo.binRoutineRang.memberwiseCover.distSplitterEv;

class PurchaseQueryCallback implements PurchasesResponseListener {
    /**
     * Used only for runOnUiThread.
     */
    final distSplitterEv activity;

    PurchaseQueryCallback(distSplitterEv activity) {
        this.activity = activity;
    }

    @Override
    public void onQueryPurchasesResponse(@NonNull BillingResult billingResult,
                                         @NonNull List<Purchase> purchases) {
        // Handle the purchase list on the UI thread
        activity.runOnUiThread(new PurchaseListProcessor(this, purchases));
    }
}
