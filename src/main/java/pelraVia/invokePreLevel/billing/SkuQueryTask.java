/*
 * Queries product details for a given account and product type, with outcomes going to every
 * registered listener rather than one. It picks BillingManager's in-app or subscription SKU list
 * by comparing productType with fixed strings. The query result goes to SkuDetailsCallback along
 * with the account id.
 */
package pelraVia.invokePreLevel.billing;

import com.android.billingclient.api.SkuDetailsParams;

import app.res.Decryptor;

import java.util.ArrayList;

class SkuQueryTask implements Runnable {

    final BillingManager billingManager;

    final String accountId;

    final String productType;

    SkuQueryTask(BillingManager billingManager, String accountId, String productType) {
        this.billingManager = billingManager;
        this.accountId = accountId;
        this.productType = productType;
    }

    @Override // java.lang.Runnable
    public void run() {
        // Without a client, each listener gets a QUERY_SKU_DETAILS billing event, flagged as self
        // when its accountId equals this task's accountId.
        if (BillingManager.billingClient == null) {
            for (BillingListener listener : BillingManager.listeners) {
                listener.onBillingEvent(BillingEvent.QUERY_SKU_DETAILS, listener.accountId.equals(this.accountId));
            }
            return;
        }
        ArrayList arrayList = new ArrayList();
        if (this.productType.equals(Decryptor.decryptSeedFirst((byte) -44, new byte[]{}, new byte[]{}))) {
            arrayList.addAll(BillingManager.inAppSkus);
        } else if (this.productType.equals(Decryptor.decryptSeedFirst((byte) -44, new byte[]{}, new byte[]{}))) {
            arrayList.addAll(BillingManager.subsSkus);
        }
        // An empty SKU list sends no query and produces no callback at all.
        if (!arrayList.isEmpty()) {
            SkuDetailsParams.Builder builder = SkuDetailsParams.newBuilder();
            builder.setSkusList(arrayList).setType(this.productType);
            BillingManager.billingClient.querySkuDetailsAsync(builder.build(), new SkuDetailsCallback(this.billingManager, this.productType, this.accountId));
        }
    }
}
