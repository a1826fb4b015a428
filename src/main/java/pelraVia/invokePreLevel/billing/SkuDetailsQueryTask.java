/*
 * Runnable that asks the shared static billing client for details of a single SKU of the given
 * type and delivers the answer to the supplied listener. It does nothing while
 * BillingManager.billingClient is null, so it has effect only after the client exists.
 */
package pelraVia.invokePreLevel.billing;

import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;

import java.util.ArrayList;

class SkuDetailsQueryTask implements Runnable {
    final SkuDetailsResponseListener listener;
    final BillingManager manager;
    final String sku;
    final String skuType;

    SkuDetailsQueryTask(BillingManager billingManager, String sku, String skuType, SkuDetailsResponseListener listener) {
        this.manager = billingManager;
        this.sku = sku;
        this.skuType = skuType;
        this.listener = listener;
    }

    @Override // java.lang.Runnable
    public void run() {
        if (BillingManager.billingClient == null) {
            return;
        }
        // The library takes a list, so the single SKU is wrapped in one.
        ArrayList<String> arrayList = new ArrayList<>();
        arrayList.add(this.sku);
        if (arrayList.isEmpty()) {
            return;
        }
        SkuDetailsParams.Builder newBuilder = SkuDetailsParams.newBuilder();
        newBuilder.setSkusList(arrayList).setType(this.skuType);
        // The call is asynchronous; the result reaches the listener later, not before run returns.
        BillingManager.billingClient.querySkuDetailsAsync(newBuilder.build(), this.listener);
    }
}
