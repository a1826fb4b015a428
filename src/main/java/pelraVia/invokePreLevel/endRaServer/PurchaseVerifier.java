/*
 * Runnable that routes one purchase, with its parsed purchase data, down one of two paths. If its
 * first product is in atomMethod.inAppProducts, is not in trackedItems and is a key of the saved
 * purchase cache, it starts a purchase query whose response goes to PurchasesResponseHandler and
 * then to PurchaseListTask. Otherwise, when a billing client exists, a product already in
 * purchasedProducts is checked with isStillValid and posted as completed if valid, and any other
 * product is passed to handlePurchase. Failures are posted as purchase errors with code -1.
 */
package pelraVia.invokePreLevel.endRaServer;

import com.android.billingclient.api.Purchase;

import app.res.Decryptor;

import pelraVia.invokePreLevel.billing.BillingManager;
import pelraVia.invokePreLevel.device.log.Logger;
import pelraVia.invokePreLevel.device.StringUtils;

import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

class PurchaseVerifier implements Runnable {

    final Purchase purchase;
    final JSONObject purchaseData;

    PurchaseVerifier(Purchase purchase, final JSONObject purchaseData) {
        this.purchase = purchase;
        this.purchaseData = purchaseData;
    }


    @Override
    public void run() {

        try {

            // All four conditions must hold for the query path; a null inAppProducts or
            // trackedItems sends the purchase to the else branch instead.
            if (atomMethod.inAppProducts != null
                    && atomMethod.inAppProducts.contains(purchase.getProducts().get(0))
                    && atomMethod.trackedItems != null
                    && !atomMethod.trackedItems.contains(purchase.getProducts().get(0))) {
                Map productMap = BillingManager.getPurchaseCache();

                // Each cached key and its value are logged; the map itself is not changed here.
                for (String key : (Set<String>)productMap.keySet()) {

                    Logger.error(atomMethod.getTag(), Decryptor.decryptWithKey(new byte[] {}, new byte[] {}, (byte) -20) + key + Decryptor.decryptWithKey(new byte[] {}, new byte[] {}, (byte) -20) + productMap.get(key) );
                }
                // If the product is not in the cache, the query path ends here with no query,
                // completion or error.
                if (productMap.containsKey(purchase.getProducts().get(0))) {
                    Logger.error(atomMethod.getTag(), Decryptor.decryptSeedMiddle(new byte[] {}, (byte) -20, new byte[] {}) + purchase.getProducts().get(0));

                    // the query result is checked on the UI thread against the stored product map
                    final boolean isQueryAllowed =  atomMethod.billingClient.queryPurchases(atomMethod.activity, new PurchasesResponseHandler(PurchaseVerifier.this , productMap));

                    // A false return from queryPurchases is reported as a purchase error with code
                    // -1.
                    if(!isQueryAllowed) {
                        Logger.info(atomMethod.getTag(), Decryptor.decryptSeedMiddle(new byte[] {}, (byte) -20, new byte[] {}) );
                        atomMethod.postPurchaseError(-1, Decryptor.decryptWithKey(new byte[] {}, new byte[] {}, (byte) -20));
                    }
                }
            } else {

                Logger.info(atomMethod.getTag(), Decryptor.decryptWithKey(new byte[] {}, new byte[] {}, (byte) -20));

                // With no billing client, nothing is done and no error is posted.
                if (atomMethod.billingClient!= null) {
                    try {

                        Logger.info(atomMethod.getTag(), Decryptor.decryptSeedMiddle(new byte[] {}, (byte) -20, new byte[] {}) + purchase.getProducts().get(0));

                        if (atomMethod.purchasedProducts.contains(purchase.getProducts().get(0))) {

                            Logger.info(atomMethod.getTag(), Decryptor.decryptSeedFirst((byte) -20, new byte[] {}, new byte[] {}) + purchase.getProducts().get(0));

                            // Validity is computed once and used by both branches below.
                            final boolean success = atomMethod.isStillValid(purchaseData);

                            // optString yields an empty string for a missing key, which sends the
                            // purchase to the no-token branch.
                            final String correlationToken = purchaseData.optString(Decryptor.decryptSeedMiddle(new byte[] {}, (byte) -20, new byte[] {}));

                            Logger.info(atomMethod.getTag(), Decryptor.decryptSeedMiddle(new byte[] {}, (byte) -20, new byte[] {}) + correlationToken);

                            if (!StringUtils.isEmpty(correlationToken)) {

                                Logger.info(atomMethod.getTag(), Decryptor.decryptSeedFirst((byte) -20, new byte[] {}, new byte[] {}) + success);

                                // An invalid purchase whose token equals one specific value clears
                                // the saved account name; a valid purchase skips this step.
                                if (!success &&
                                        Decryptor.decryptSeedMiddle(new byte[] {}, (byte) -20, new byte[] {}).equals(correlationToken)) {
                                    BillingManager.setAccountName("");

                                }


                                if (success) {

                                    Logger.info(atomMethod.getTag(), Decryptor.decryptSeedMiddle(new byte[] {}, (byte) -20, new byte[] {}) + purchase.getProducts().get(0));

                                    atomMethod.postPurchaseCompleted(purchase.getProducts().get(0), purchase.getOrderId(), purchase.getDeveloperPayload());
                                    atomMethod.notifyConsumed();

                                }
                            } else {

                                // With no token, completion still depends only on success, just as
                                // in the token branch.
                                Logger.info(atomMethod.getTag(), Decryptor.decryptWithKey(new byte[] {}, new byte[] {}, (byte) -20) + purchase.getProducts().get(0));
                                Logger.info(atomMethod.getTag(), Decryptor.decryptSeedMiddle(new byte[] {}, (byte) -20, new byte[] {}) + purchase.getOrderId());
                                Logger.info(atomMethod.getTag(), Decryptor.decryptSeedFirst((byte) -20, new byte[] {}, new byte[] {}) + purchase.getDeveloperPayload());
                                if (success) {
                                    atomMethod.postPurchaseCompleted(purchase.getProducts().get(0), purchase.getOrderId(), purchase.getDeveloperPayload());
                                    atomMethod.notifyConsumed();
                                }

                                Logger.info(atomMethod.getTag(), Decryptor.decryptWithKey(new byte[] {}, new byte[] {}, (byte) -20) + purchase.getProducts().get(0));
                            }
                            // The product is removed whether or not the purchase was valid, so a
                            // repeat run for it takes the handlePurchase path.
                            atomMethod.purchasedProducts.remove(purchase.getProducts().get(0));
                            Logger.info(atomMethod.getTag(), Decryptor.decryptWithKey(new byte[] {}, new byte[] {}, (byte) -20));
                        } else {

                            Logger.info(atomMethod.getTag(), Decryptor.decryptWithKey(new byte[] {}, new byte[] {}, (byte) -20) + purchase.getProducts().get(0));
                            // Products not yet in purchasedProducts are passed to the billing
                            // client.
                            atomMethod.billingClient.handlePurchase(atomMethod.activity, purchase);

                        }

                    } catch (Exception e) {
                        // Errors in this branch are posted here; the outer catch handles failures
                        // elsewhere in run, such as those on the query path.
                        Logger.error(atomMethod.getTag(), e.getMessage());
                        atomMethod.postPurchaseError(-1, e.getMessage());
                    }

                }
            }
        } catch (Exception e) {
            atomMethod.postPurchaseError(-1, e.getMessage());
            Logger.error(atomMethod.getTag(), e.getMessage() );
        }
    }
}
