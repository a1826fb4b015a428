package pelraVia.invokePreLevel.billing;

import androidx.annotation.NonNull;

import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;

import app.res.Decryptor;

import java.util.List;

class BillingConnectionListener implements BillingClientStateListener {
    final BillingManager manager;
    final String type;

    BillingConnectionListener(BillingManager billingManager, String str) {
        this.manager = billingManager;
        this.type = str;
    }

    @Override // com.android.billingclient.api.BillingClientStateListener
    public void onBillingServiceDisconnected() {
        for (BillingListener next : BillingManager.listeners) {
            next.onRefresh();
        }
        BillingManager.logMessage(Decryptor.decryptSeedMiddle(new byte[]{}, (byte) -43, new byte[]{}));
    }

    @Override // com.android.billingclient.api.BillingClientStateListener
    public void onBillingSetupFinished(BillingResult billingResult) {
        if (billingResult.getResponseCode() == 0) {
            for (BillingListener next : BillingManager.listeners) {
                next.onSetupFinished(next.accountId.equals(this.type));
            }
            this.manager.restorePendingPurchases(this.type);
            this.manager.queryDetailsAndHistory(this.type);
            this.manager.queryPurchases(this.type, new PurchasesResponseListener() {
                @Override
                public void onQueryPurchasesResponse(@NonNull BillingResult result, @NonNull List<Purchase> list) {
                    BillingConnectionListener connectionListener = BillingConnectionListener.this;
                    connectionListener.manager.notifyPurchasesQueried(connectionListener.type, Decryptor.decryptSeedMiddle(new byte[]{}, (byte) 79, new byte[]{}), list);
                }
            });
            return;
        }
        BillingManager.logMessage(Decryptor.decryptSeedFirst((byte) -43, new byte[]{}, new byte[]{}) + billingResult.getResponseCode());
        BillingManager.logMessage(Decryptor.decryptSeedFirst((byte) -43, new byte[]{}, new byte[]{}) + billingResult.getDebugMessage());
        for (BillingListener next2 : BillingManager.listeners) {
            next2.onError(BillingEvent.SETUP, billingResult, next2.accountId.equals(this.type), null);
        }
    }
}
