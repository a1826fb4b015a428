package pelraVia.invokePreLevel.billing;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

import app.res.Decryptor;

class AcknowledgeCallback implements AcknowledgePurchaseResponseListener {
    final BillingManager manager;
    private Purchase purchase;
    private String type;

    public AcknowledgeCallback(BillingManager billingManager, String str, Purchase purchase) {
        this.manager = billingManager;
        this.type = str;
        this.purchase = purchase;
    }

    @Override // com.android.billingclient.api.AcknowledgePurchaseResponseListener
    public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
        if (billingResult.getResponseCode() == 0) {
            for (BillingListener next : BillingManager.listeners) {
                next.onPurchaseUpdated(this.purchase, next.accountId.equals(this.type));
            }
            return;
        }
        for (BillingListener next2 : BillingManager.listeners) {
            if (this.purchase.getProducts().size() > 0) {
                next2.onError(BillingEvent.ACKNOWLEDGE, billingResult, next2.accountId.equals(this.type), this.manager.describeSku((String) this.purchase.getProducts().get(0)));
            } else {
                next2.onError(BillingEvent.ACKNOWLEDGE, billingResult, next2.accountId.equals(this.type), "");
            }
        }
        if (BillingManager.debugMode) {
            BillingManager.logMessage(Decryptor.decryptSeedMiddle(new byte[]{}, (byte) 7, new byte[]{}) + billingResult.getResponseCode() + Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) 7) + billingResult.getDebugMessage());
        }
    }
}
