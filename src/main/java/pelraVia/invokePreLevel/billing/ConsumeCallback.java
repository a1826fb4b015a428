package pelraVia.invokePreLevel.billing;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.Purchase;

import app.res.Decryptor;

class ConsumeCallback implements ConsumeResponseListener {
    final BillingManager manager;
    private Purchase purchase;
    private String type;

    public ConsumeCallback(BillingManager billingManager, String str, Purchase purchase) {
        this.manager = billingManager;
        this.type = str;
        this.purchase = purchase;
    }

    @Override
    public void onConsumeResponse(BillingResult billingResult, String str) {
        if (billingResult.getResponseCode() == 0) {
            for (BillingListener next : BillingManager.listeners) {
                next.onPurchaseProcessed(this.purchase, str, next.accountId.equals(this.type));
            }
            return;
        }
        for (BillingListener next2 : BillingManager.listeners) {
            next2.onError(BillingEvent.CONSUME, billingResult, next2.accountId.equals(this.type), null);
        }
        if (BillingManager.debugMode) {
            BillingManager.logMessage(Decryptor.decryptSeedFirst((byte) 10, new byte[]{}, new byte[]{}) + billingResult.getResponseCode() + Decryptor.decryptSeedMiddle(new byte[]{}, (byte) 10, new byte[]{}) + billingResult.getDebugMessage());
        }
    }
}
