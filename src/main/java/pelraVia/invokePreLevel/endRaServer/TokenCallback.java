package pelraVia.invokePreLevel.endRaServer;

import com.android.billingclient.api.Purchase;

import pelraVia.invokePreLevel.billing.BillingManager;

/** With the OAuth token, has the server check a purchase; the answer goes to a {@link TokenRequestListener}. */
class TokenCallback implements pelraVia.invokePreLevel.billing.TokenCallback {
    final BillingPurchaseHandler host;
    final String sku;
    final Purchase purchase;
    final String signature;

    TokenCallback(BillingPurchaseHandler host, String sku, Purchase purchase, String signature) {
        this.host = host;
        this.sku = sku;
        this.purchase = purchase;
        this.signature = signature;
    }

    @Override
    public void onError(String message) {
        atomMethod.postFailed(-1, message);
    }

    @Override
    public void onSuccess(String token) {
        BillingManager.requestVerification(host.splitter, sku, purchase.getPurchaseToken(), token, new TokenRequestListener(this));
    }
}
