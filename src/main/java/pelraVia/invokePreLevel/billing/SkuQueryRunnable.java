/*
 * Queries product details for one listener and one product type. It picks the SKU list held by
 * BillingManager for that type and sends an asynchronous details query whose answer goes to
 * QuerySkuDetailsCallback.
 */
package pelraVia.invokePreLevel.billing;

import com.android.billingclient.api.SkuDetailsParams;

import app.res.Decryptor;

import java.util.ArrayList;

class SkuQueryRunnable implements Runnable {

    final BillingManager billingManager;

    final BillingListener listener;

    final String productType;

    SkuQueryRunnable(BillingManager billingManager, BillingListener listener, String productType) {
        this.billingManager = billingManager;
        this.listener = listener;
        this.productType = productType;
    }

    @Override // java.lang.Runnable
    public void run() {
        // Without a client, the listener receives a QUERY_SKU_DETAILS billing event with isSelf
        // true and no query is sent.
        if (BillingManager.billingClient == null) {
            this.listener.onBillingEvent(BillingEvent.QUERY_SKU_DETAILS, true);
            return;
        }
        ArrayList arrayList = new ArrayList();
        if (this.productType.equals(Decryptor.decryptSeedFirst((byte) -44, new byte[]{}, new byte[]{}))) {
            arrayList.addAll(BillingManager.inAppSkus);
        } else if (this.productType.equals(Decryptor.decryptSeedFirst((byte) -44, new byte[]{}, new byte[]{}))) {
            arrayList.addAll(BillingManager.subsSkus);
        }
        // When no SKU list was chosen, or the chosen list is empty, nothing is queried and the
        // listener gets no callback.
        if (!arrayList.isEmpty()) {
            SkuDetailsParams.Builder builder = SkuDetailsParams.newBuilder();
            builder.setSkusList(arrayList).setType(this.productType);
            BillingManager.billingClient.querySkuDetailsAsync(builder.build(), new QuerySkuDetailsCallback(this));
        }
    }
}
