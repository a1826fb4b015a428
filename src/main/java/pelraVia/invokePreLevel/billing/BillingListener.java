/*
 * Defines the base callback type for billing events, where every method is an empty no-op except
 * two hooks with fixed defaults, so a subclass overrides only the events it needs. Callers compare
 * accountId with their own account id to work out each isSelf flag.
 */
package pelraVia.invokePreLevel.billing;

import androidx.annotation.NonNull;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchaseHistoryRecord;
import com.android.billingclient.api.SkuDetails;

import java.util.List;

public class BillingListener {

    /**
     * Must be set to a non-null value before the listener is notified, since callers call equals
     * on it.
     */
    public String accountId = null;

    public void onSetupFinished(boolean success) {
    }

    public void onRefresh() {
    }

    public void onBillingEvent(@NonNull BillingEvent event, boolean isSelfEvent) {
    }

    public void onError(@NonNull BillingEvent event, BillingResult result, boolean isSelfEvent, String productType) {
    }

    /**
     * Accepts every purchase by default. In PurchasesUpdateCallback a true result leads to
     * consumePurchase instead of an acknowledgement for the matched product type.
     */
    public boolean isPurchaseValid(@NonNull Purchase purchase, boolean isSelfPurchase) {
        return true;
    }

    public void onPurchaseUpdated(Purchase purchase, boolean isSelfPurchase) {
    }

    public void onSkuDetails(@NonNull String productType, @NonNull List<SkuDetails> skuDetailsList, boolean isSelfEvent) {
    }

    public void onPurchaseProcessed(Purchase purchase, @NonNull String purchaseToken, boolean isSelfEvent) {
    }

    /**
     * Never skips a purchase by default.
     */
    public boolean shouldSkipPurchase(@NonNull String productType, @NonNull Purchase purchase, boolean isSelfPurchase) {
        return false;
    }

    public void onPurchaseVerified(Purchase purchase) {
    }

    public void onPurchaseHistory(@NonNull List<PurchaseHistoryRecord> purchaseHistoryRecordList) {
    }

}
