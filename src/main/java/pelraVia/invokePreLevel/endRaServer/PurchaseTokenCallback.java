/*
 * Runs the second step of purchase verification. A failed token request posts purchase error -1
 * with its message. A successful one sends the product id, the purchase token and the obtained
 * token to BillingManager.requestVerification.
 */
package pelraVia.invokePreLevel.endRaServer;

import com.android.billingclient.api.Purchase;

import pelraVia.invokePreLevel.billing.BillingManager;
import pelraVia.invokePreLevel.billing.TokenCallback;

/** With the OAuth token, has the server check a purchase; the answer goes to a {@link VerificationResultListener}. */
class PurchaseTokenCallback implements TokenCallback {
    final BillingPurchaseHandler host;
    final String sku;
    final Purchase purchase;
    /**
     * Kept as raw JSON so that VerificationResultListener can merge the server's answer into it.
     */
    final String purchaseJson;

    PurchaseTokenCallback(BillingPurchaseHandler host, String sku, Purchase purchase, String purchaseJson) {
        this.host = host;
        this.sku = sku;
        this.purchase = purchase;
        this.purchaseJson = purchaseJson;
    }

    @Override
    public void onError(String message) {
        atomMethod.postPurchaseError(-1, message);
    }

    @Override
    public void onSuccess(String token) {
        BillingManager.requestVerification(host.splitter, sku, purchase.getPurchaseToken(), token, new VerificationResultListener(this));
    }
}
