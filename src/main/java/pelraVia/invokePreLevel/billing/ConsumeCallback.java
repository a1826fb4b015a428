/*
 * Reports the result of consuming a purchase to every BillingListener, flagging each one by
 * whether its accountId matches. Success passes on the purchase and the token returned by the
 * library. Failure sends a CONSUME error with a null detail and, in debug mode, logs the code and
 * message.
 */
package pelraVia.invokePreLevel.billing;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.Purchase;

import app.res.Decryptor;

class ConsumeCallback implements ConsumeResponseListener {
    final BillingManager manager;
    private Purchase purchase;
    private String accountId;

    public ConsumeCallback(BillingManager billingManager, String accountId, Purchase purchase) {
        this.manager = billingManager;
        this.accountId = accountId;
        this.purchase = purchase;
    }

    @Override
    public void onConsumeResponse(BillingResult billingResult, String purchaseToken) {
        if (billingResult.getResponseCode() == 0) {
            for (BillingListener listener : BillingManager.listeners) {
                listener.onPurchaseProcessed(this.purchase, purchaseToken, listener.accountId.equals(this.accountId));
            }
            return;
        }
        for (BillingListener listener : BillingManager.listeners) {
            listener.onError(BillingEvent.CONSUME, billingResult, listener.accountId.equals(this.accountId), null);
        }
        if (BillingManager.debugMode) {
            BillingManager.logMessage(Decryptor.decryptSeedFirst((byte) 10, new byte[]{}, new byte[]{}) + billingResult.getResponseCode() + Decryptor.decryptSeedMiddle(new byte[]{}, (byte) 10, new byte[]{}) + billingResult.getDebugMessage());
        }
    }
}
