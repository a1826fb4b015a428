/*
 * Handles purchase updates pushed by the billing client and decides, for each purchase and each
 * listener, whether to consume, acknowledge or record it. A purchase whose token already maps to a
 * stored marker in BillingManager's state map is only logged. Purchased items seen on the pass of
 * the listener whose account matches are consumed or acknowledged through BillingManager. Pending
 * ones are written to the persisted state map. A failed result becomes an onError for every
 * listener.
 */
package pelraVia.invokePreLevel.billing;

import androidx.annotation.Nullable;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;

import app.res.Decryptor;

import app.core.util.log.DeviceLogger;

import java.util.List;
import java.util.Map;

class PurchasesUpdateCallback implements PurchasesUpdatedListener {

    final BillingManager billingManager;

    /**
     * Must be set after construction and before updates arrive. Listeners whose accountId equals
     * it are treated as the buyer.
     */
    public String accountId;

    PurchasesUpdateCallback(BillingManager billingManager) {
        this.billingManager = billingManager;
    }

    @Override // com.android.billingclient.api.PurchasesUpdatedListener
    public void onPurchasesUpdated(BillingResult billingResult, @Nullable List<Purchase> list) {
        BillingManager.logMessage(Decryptor.decryptSeedMiddle(new byte[]{}, (byte)-116, new byte[]{}) + billingResult.getResponseCode() + billingResult.getDebugMessage());
        // Response code 0 means OK. A null list is treated like a failure and falls through to the
        // error branch.
        if (billingResult.getResponseCode() == 0 && list != null) {
            for (Purchase purchase : list) {
                for (BillingListener listener : BillingManager.listeners) {
                    Map<String, String> purchaseStates = BillingManager.getPurchaseStates();
                    // The state map is fetched again on each inner pass. A token whose stored
                    // value equals this marker is only logged, and no listener hook runs for it.
                    if (Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte)-116).equals(purchaseStates.get(purchase.getPurchaseToken()))) {
                        BillingManager.logMessage(Decryptor.decryptSeedFirst((byte)-116, new byte[]{}, new byte[]{}) + purchase.getSkus().toString());
                    } else {
                        boolean isSelfPurchase = listener.accountId.equals(this.accountId);
                        // isPurchaseValid is called for every listener, including those whose
                        // isSelf flag is false.
                        boolean purchaseValid = listener.isPurchaseValid(purchase, isSelfPurchase);
                        // Purchase state 1 is PURCHASED in the billing library. Only the matching
                        // account's pass acts on it, and the SKU list must be non-empty before the
                        // first product is read.
                        if (isSelfPurchase && purchase.getPurchaseState() == 1 && purchase.getSkus().size() > 0) {
                            String productType = this.billingManager.resolveProductType(purchase.getProducts().get(0));
                            BillingManager.logMessage(Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte)-116) + purchase.getProducts().toString() + Decryptor.decryptSeedFirst((byte)-116, new byte[]{}, new byte[]{}) + productType);
                            // With skipPurchases set, continue moves on to the next listener, so
                            // neither consume nor acknowledge runs.
                            if (BillingManager.skipPurchases) {
                                continue;
                            } else {
                                if (Decryptor.decryptSeedMiddle(new byte[]{}, (byte)-116, new byte[]{}).equals(productType)) {
                                    // A valid purchase is consumed. Otherwise it is acknowledged
                                    // only when autoAcknowledge is on and the library reports it
                                    // as not yet acknowledged, so an already acknowledged purchase
                                    // is not sent again.
                                    if (purchaseValid) {
                                        BillingManager.logMessage(Decryptor.decryptSeedMiddle(new byte[]{}, (byte)-116, new byte[]{}));
                                        this.billingManager.consumePurchase(this.accountId, purchase);
                                    } else if (BillingManager.autoAcknowledge && !purchase.isAcknowledged()) {
                                        BillingManager.logMessage(Decryptor.decryptSeedFirst((byte)-116, new byte[]{}, new byte[]{}) + productType);
                                        this.billingManager.acknowledgePurchase(this.accountId, purchase);
                                    }
                                } else if (Decryptor.decryptSeedMiddle(new byte[]{}, (byte)-116, new byte[]{}).equals(productType) && BillingManager.autoAcknowledge && !purchase.isAcknowledged()) {
                                    BillingManager.logMessage(Decryptor.decryptSeedFirst((byte)-116, new byte[]{}, new byte[]{}) + productType);
                                    this.billingManager.acknowledgePurchase(this.accountId, purchase);
                                }
                            }
                        } else if (purchase.getPurchaseState() == 2) {
                            Map<String, String> purchaseStates2 = BillingManager.getPurchaseStates();
                            purchaseStates2.put(purchase.getPurchaseToken(), Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte)-116));
                            BillingManager.savePurchaseStates(purchaseStates2);
                            DeviceLogger.log(Decryptor.decryptSeedMiddle(new byte[]{}, (byte)-116, new byte[]{}), Decryptor.decryptSeedMiddle(new byte[]{}, (byte)-116, new byte[]{}) + purchase.getSkus().toString());
                            BillingManager.logMessage(Decryptor.decryptSeedMiddle(new byte[]{}, (byte)-116, new byte[]{}) + purchase.getSkus().toString());
                        }
                    }
                }
            }
            return;
        }
        // The failure is logged only in debug mode; listeners are notified either way.
        if (BillingManager.debugMode) {
            BillingManager.logMessage(Decryptor.decryptSeedFirst((byte)-116, new byte[]{}, new byte[]{}) + billingResult.getResponseCode() + Decryptor.decryptSeedMiddle(new byte[]{}, (byte)-116, new byte[]{}) + billingResult.getDebugMessage());
        }
        // Each listener gets PURCHASE_UPDATE with a null product type, and isSelf is set when its
        // accountId matches.
        for (BillingListener listener : BillingManager.listeners) {
            listener.onError(BillingEvent.PURCHASE_UPDATE, billingResult, listener.accountId.equals(this.accountId), null);
        }
    }
}
