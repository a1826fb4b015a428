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
    final List oldPurchaseTokens;
    final List productIds;

    PurchasesQueryCallback(BillingManager billingManager, Activity activity, List list, List list2) {
        this.manager = billingManager;
        this.activity = activity;
        this.productIds = list;
        this.oldPurchaseTokens = list2;
    }

    @Override
    public void onQueryPurchasesResponse(@NonNull BillingResult billingResult, @NonNull List<Purchase> list) {
        BillingManager billingManager = this.manager;
        billingManager.notifyPurchasesQueried(billingManager.resolveAccountId(this.activity), Decryptor.decryptSeedFirst((byte) -44, new byte[]{}, new byte[]{}), list);
        if (list != null) {
            for (Purchase purchase : list) {
                if (purchase.getProducts().size() > 0) {
                    int indexOf = this.productIds.indexOf(purchase.getProducts().get(0));
                    if (indexOf == -1) {
                        continue;
                    } else {
                        List list2 = this.oldPurchaseTokens;
                        if (list2 != null && indexOf < list2.size()) {
                            this.manager.processPurchase(this.activity, purchase, (String) this.oldPurchaseTokens.get(indexOf));
                        } else {
                            this.manager.processPurchase(this.activity, purchase, null);
                        }
                    }
                } else {
                    this.manager.processPurchase(this.activity, purchase, null);
                }
            }
        }
    }
}
