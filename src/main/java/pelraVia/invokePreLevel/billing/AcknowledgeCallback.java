/*
 * Relays the outcome of a Play Billing purchase acknowledgement to every BillingListener in the
 * static BillingManager.listeners list. Each listener learns whether the result is its own by
 * comparing its accountId with the one captured here. On success it receives the purchase; on
 * failure it gets an ACKNOWLEDGE error tagged with the manager's description of the first product.
 */
package pelraVia.invokePreLevel.billing;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

import app.res.Decryptor;

class AcknowledgeCallback implements AcknowledgePurchaseResponseListener {
    final BillingManager manager;
    private Purchase purchase;
    private String accountId;

    public AcknowledgeCallback(BillingManager billingManager, String accountId, Purchase purchase) {
        this.manager = billingManager;
        this.accountId = accountId;
        this.purchase = purchase;
    }

    @Override // com.android.billingclient.api.AcknowledgePurchaseResponseListener
    public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
        // Code 0 is the library's OK response, and only then is the purchase reported as updated.
        if (billingResult.getResponseCode() == 0) {
            for (BillingListener listener : BillingManager.listeners) {
                listener.onPurchaseUpdated(this.purchase, listener.accountId.equals(this.accountId));
            }
            return;
        }
        for (BillingListener listener : BillingManager.listeners) {
            // A purchase with no products gets an empty detail string, which avoids calling get(0)
            // on an empty list.
            if (this.purchase.getProducts().size() > 0) {
                listener.onError(BillingEvent.ACKNOWLEDGE, billingResult, listener.accountId.equals(this.accountId), this.manager.describeSku(this.purchase.getProducts().get(0)));
            } else {
                listener.onError(BillingEvent.ACKNOWLEDGE, billingResult, listener.accountId.equals(this.accountId), "");
            }
        }
        // The response code and debug message are logged only while BillingManager.debugMode is
        // on.
        if (BillingManager.debugMode) {
            BillingManager.logMessage(Decryptor.decryptSeedMiddle(new byte[]{}, (byte) 7, new byte[]{}) + billingResult.getResponseCode() + Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) 7) + billingResult.getDebugMessage());
        }
    }
}
