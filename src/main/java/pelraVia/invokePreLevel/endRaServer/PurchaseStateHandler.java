package pelraVia.invokePreLevel.endRaServer;

import com.android.billingclient.api.Purchase;

import app.res.Decryptor;

import pelraVia.contEntity.impoDataDisk.returnProfilerBackward;

class PurchaseStateHandler implements Runnable {
    final BillingPurchaseHandler host;
    final Purchase purchase;
    final String token;
    final StringBuffer output;

    PurchaseStateHandler(BillingPurchaseHandler billingPurchaseHandler, Purchase purchase, String token, StringBuffer output) {
        this.host = billingPurchaseHandler;
        this.purchase = purchase;
        this.token = token;
        this.output = output;
    }

    @Override
    public void run() {
        if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
            PurchaseManager.acknowledgePurchase(purchase);
            host.splitter.runOnUiThread(new UiUpdateTask(this));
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
            ), token);
            output.append(Decryptor.decryptSeedFirst(
                    (byte) -24,
                    new byte[] {},
                    new byte[] {}
            ));
            PurchaseManager.postFailed(purchase.getPurchaseState(), Decryptor.decryptSeedFirst(
                    (byte) -24,
                    new byte[] {},
                    new byte[] {}
            ));
        }
    }
}
