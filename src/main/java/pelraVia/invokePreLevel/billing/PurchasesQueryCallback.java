/*
 * Handles an owned-purchases query started from an activity. It first forwards the whole list to
 * the manager under the account resolved from that activity. It then hands each purchase whose
 * first product is in productIds to processPurchase, using the same index in oldPurchaseTokens to
 * pick the old token.
 */
package pelraVia.invokePreLevel.billing;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;

import app.res.Decryptor;

import java.util.List;

class PurchasesQueryCallback implements PurchasesResponseListener {
    final Activity activity;
    final BillingManager manager;
    /**
     * May be null or shorter than productIds; then null is passed as the old token.
     */
    final List oldPurchaseTokens;
    final List productIds;

    PurchasesQueryCallback(BillingManager billingManager, Activity activity, List productIds, List oldPurchaseTokens) {
        this.manager = billingManager;
        this.activity = activity;
        this.productIds = productIds;
        this.oldPurchaseTokens = oldPurchaseTokens;
    }

    @Override
    public void onQueryPurchasesResponse(@NonNull BillingResult billingResult, @NonNull List<Purchase> list) {
        this.manager.notifyPurchasesQueried(this.manager.resolveAccountId(this.activity), Decryptor.decryptSeedFirst((byte) -44, new byte[]{}, new byte[]{}), list);
        if (list != null) {
            for (Purchase purchase : list) {
                if (purchase.getProducts().size() > 0) {
                    // Example: with productIds [a, b] and oldPurchaseTokens [t1], a purchase of b
                    // gets index 1, which is out of range, so null is passed.
                    int indexOf = this.productIds.indexOf(purchase.getProducts().get(0));
                    if (indexOf == -1) {
                        continue;
                    } else {
                        if (this.oldPurchaseTokens != null && indexOf < this.oldPurchaseTokens.size()) {
                            this.manager.processPurchase(this.activity, purchase, (String) this.oldPurchaseTokens.get(indexOf));
                        } else {
                            this.manager.processPurchase(this.activity, purchase, null);
                        }
                    }
                } else {
                    // A purchase with no products can't be matched, so it is processed with no old
                    // token.
                    this.manager.processPurchase(this.activity, purchase, null);
                }
            }
        }
    }
}
