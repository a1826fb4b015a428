/*
 * Runs on the UI thread with the purchases returned by a purchase query and decides what happens
 * to the purchase held by the handler's verifier. If that purchase's first product appears in the
 * returned list, the purchase is acknowledged through the billing client. Otherwise completion is
 * posted, the product is removed from the handler's product map, and the map is saved back to the
 * purchase cache.
 */
package pelraVia.invokePreLevel.endRaServer;

import com.android.billingclient.api.Purchase;

import app.res.Decryptor;

import pelraVia.invokePreLevel.billing.BillingManager;
import pelraVia.invokePreLevel.device.log.Logger;

import java.util.List;

class PurchaseListTask implements Runnable {

    final PurchasesResponseHandler handler;
    final List purchaseList;

    PurchaseListTask(PurchasesResponseHandler handler, final List purchaseList) {
        this.handler = handler;
        this.purchaseList = purchaseList;
    }

    @Override
    public void run() {
        // A null list is reported as a purchase error with code -1, and nothing else happens.
        if (purchaseList == null) {
            Logger.error(atomMethod.getTag(), Decryptor.decryptSeedFirst((byte) -27, new byte[] {}, new byte[] {}));
            atomMethod.postPurchaseError(-1, Decryptor.decryptWithKey(new byte[] {}, new byte[] {}, (byte) -27));
        } else {

            boolean found = false;
            for (int i = 0; i < purchaseList.size(); i++) {
                // Each returned purchase is matched by its first product only, and the loop stops
                // at the first match.
                String sku = (String) ((Purchase) purchaseList.get(i)).getProducts().get(0);
                if (sku.equals(handler.verifier.purchase.getProducts().get(0))) {
                    found = true;
                    break;
                }
            }

            Logger.info(atomMethod.getTag(), Decryptor.decryptWithKey(new byte[] {}, new byte[] {}, (byte) -27) + found);

            if (found) {
                Logger.error(atomMethod.getTag(), Decryptor.decryptWithKey(new byte[] {}, new byte[] {}, (byte) -27));
                // Without a billing client, a found purchase is only logged and is neither
                // acknowledged nor reported.
                if (atomMethod.billingClient != null) {
                    atomMethod.billingClient.acknowledgePurchase(atomMethod.activity, handler.verifier.purchase);
                }
            } else {

                Logger.info(atomMethod.getTag(), Decryptor.decryptWithKey(new byte[] {}, new byte[] {}, (byte) -27));
                atomMethod.postPurchaseCompleted(handler.verifier.purchase.getProducts().get(0), handler.verifier.purchase.getOrderId(), handler.verifier.purchase.getDeveloperPayload());
                // The map is saved only after the removal, so the stored cache no longer holds
                // this product.
                handler.productMap.remove(handler.verifier.purchase.getProducts().get(0));
                BillingManager.savePurchaseCache(handler.productMap);


            }
        }
    }
}
