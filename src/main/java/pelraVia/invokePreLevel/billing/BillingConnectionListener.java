/*
 * Reacts to the Play Billing client's connection lifecycle for one account. On disconnect every
 * listener is asked to refresh. After a successful setup, listeners are told, then the manager
 * restores pending purchases, queries details and history, and queries owned purchases, forwarding
 * them through notifyPurchasesQueried. A failed setup is logged and reported to every listener as
 * a SETUP error with a null detail.
 */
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
    /**
     * Listeners compare their own accountId with this one, so each knows whether an event concerns
     * it.
     */
    final String accountId;

    BillingConnectionListener(BillingManager billingManager, String accountId) {
        this.manager = billingManager;
        this.accountId = accountId;
    }

    @Override // com.android.billingclient.api.BillingClientStateListener
    public void onBillingServiceDisconnected() {
        for (BillingListener listener : BillingManager.listeners) {
            listener.onRefresh();
        }
        BillingManager.logMessage(Decryptor.decryptSeedMiddle(new byte[]{}, (byte) -43, new byte[]{}));
    }

    @Override // com.android.billingclient.api.BillingClientStateListener
    public void onBillingSetupFinished(BillingResult billingResult) {
        if (billingResult.getResponseCode() == 0) {
            for (BillingListener listener : BillingManager.listeners) {
                listener.onSetupFinished(listener.accountId.equals(this.accountId));
            }
            // These follow-up calls run only after setup returns OK.
            this.manager.restorePendingPurchases(this.accountId);
            this.manager.queryDetailsAndHistory(this.accountId);
            this.manager.queryPurchases(this.accountId, new PurchasesResponseListener() {
                @Override
                public void onQueryPurchasesResponse(@NonNull BillingResult result, @NonNull List<Purchase> list) {
                    // The query's result code is ignored; only the list is passed on.
                    manager.notifyPurchasesQueried(accountId, Decryptor.decryptSeedMiddle(new byte[]{}, (byte) 79, new byte[]{}), list);
                }
            });
            return;
        }
        // Both lines are logged whether or not debugMode is on.
        BillingManager.logMessage(Decryptor.decryptSeedFirst((byte) -43, new byte[]{}, new byte[]{}) + billingResult.getResponseCode());
        BillingManager.logMessage(Decryptor.decryptSeedFirst((byte) -43, new byte[]{}, new byte[]{}) + billingResult.getDebugMessage());
        for (BillingListener listener : BillingManager.listeners) {
            listener.onError(BillingEvent.SETUP, billingResult, listener.accountId.equals(this.accountId), null);
        }
    }
}
