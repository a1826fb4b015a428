/*
 * Receives product details for one product type and sends them to every BillingListener, along
 * with a flag that says whether the listener's accountId matches the requesting account. On
 * success it also writes the debug message, the result count and each SKU to AppLog. On failure,
 * or when the list is null, it sends a SKU_DETAILS error that carries the product type.
 */
package pelraVia.invokePreLevel.billing;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsResponseListener;

import app.res.Decryptor;

import pelraVia.invokePreLevel.device.log.AppLog;

import java.util.List;

class SkuDetailsCallback implements SkuDetailsResponseListener {
    private String accountId;
    final BillingManager manager;
    /**
     * Passed to listeners unchanged so they know which product type the details belong to.
     */
    private String productType;

    public SkuDetailsCallback(BillingManager manager, String productType, String accountId) {
        this.manager = manager;
        this.productType = productType;
        this.accountId = accountId;
    }

    @Override
    public void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> list) {
        // A null list counts as a failure even when the response code is OK.
        if (billingResult.getResponseCode() == 0 && list != null) {
            String tag = Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) -23);
            // Success logging goes through AppLog whatever debugMode is, unlike the failure path
            // below.
            AppLog.log(tag, Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) -23) + billingResult.getDebugMessage());
            AppLog.log(tag, Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) -23) + list.size());
            for (SkuDetails skuDetails : list) {
                AppLog.log(tag, Decryptor.decryptSeedMiddle(new byte[]{}, (byte) -23, new byte[]{}) + skuDetails.getSku());
            }
            for (BillingListener listener : BillingManager.listeners) {
                listener.onSkuDetails(this.productType, list, listener.accountId.equals(this.accountId));
            }
            return;
        }
        for (BillingListener listener : BillingManager.listeners) {
            listener.onError(BillingEvent.SKU_DETAILS, billingResult, listener.accountId.equals(this.accountId), this.productType);
        }
        if (BillingManager.debugMode) {
            // The failure code and message are logged only in debug mode.
            BillingManager.logMessage(Decryptor.decryptSeedFirst((byte) -23, new byte[]{}, new byte[]{}) + billingResult.getResponseCode() + Decryptor.decryptSeedMiddle(new byte[]{}, (byte) -23, new byte[]{}) + billingResult.getDebugMessage());
        }
    }
}
