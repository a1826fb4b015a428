/*
 * Runnable that acts on one Purchase according to its state. A purchased item is acknowledged
 * through atomMethod.billingClient, and then a PendingPurchaseReportTask is posted to the UI
 * thread of host.splitter. For a pending item, the order and product ids are logged, text is
 * appended to the caller's buffer and an error is reported. Any other state does nothing.
 */
package pelraVia.invokePreLevel.endRaServer;

import com.android.billingclient.api.Purchase;

import app.res.Decryptor;

import pelraVia.contEntity.impoDataDisk.returnProfilerBackward;

class PurchaseStateHandler implements Runnable {
    final BillingPurchaseHandler host;
    final Purchase purchase;
    final String productId;
    /**
     * This buffer belongs to the caller, and only the pending branch appends to it.
     */
    final StringBuffer output;

    PurchaseStateHandler(BillingPurchaseHandler billingPurchaseHandler, Purchase purchase, String productId, StringBuffer output) {
        this.host = billingPurchaseHandler;
        this.purchase = purchase;
        this.productId = productId;
        this.output = output;
    }

    @Override
    public void run() {
        if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
            atomMethod.billingClient.acknowledgePurchase(atomMethod.activity, purchase);
            // The posted task receives this handler, so it can read the purchase, product id and
            // buffer set in the constructor.
            host.splitter.runOnUiThread(new PendingPurchaseReportTask(this));
        } else if (purchase.getPurchaseState() == Purchase.PurchaseState.PENDING) {
            returnProfilerBackward.roReflectionInf(Decryptor.decryptWithKey(
                    new byte[] {},
                    new byte[] {},
                    (byte) -24
            ), purchase.getOrderId());
            returnProfilerBackward.roReflectionInf(Decryptor.decryptSeedFirst(
                    (byte) -24,
                    new byte[] {},
                    new byte[] {}
            ), productId);
            output.append(Decryptor.decryptSeedFirst(
                    (byte) -24,
                    new byte[] {},
                    new byte[] {}
            ));
            // The state passed here is always PENDING, because this branch runs only for that
            // state.
            atomMethod.postPurchaseError(purchase.getPurchaseState(), Decryptor.decryptSeedFirst(
                    (byte) -24,
                    new byte[] {},
                    new byte[] {}
            ));
        }
    }
}
