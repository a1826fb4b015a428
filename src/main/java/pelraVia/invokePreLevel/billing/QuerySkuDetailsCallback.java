/*
 * Delivers a product-details answer only to the single listener held by the SkuQueryRunnable that
 * started the query, not to all listeners. On success it logs the debug message, the item count
 * and each SKU, then calls onSkuDetails with the runnable's product type and isSelf true. On
 * failure it calls onError with QUERY_SKU_DETAILS and logs the code only in debug mode.
 */
package pelraVia.invokePreLevel.billing;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsResponseListener;

import app.res.Decryptor;

import app.core.util.log.DeviceLogger;

import java.util.List;

class QuerySkuDetailsCallback implements SkuDetailsResponseListener {

    /**
     * Supplies both the target listener and the product type echoed back in every callback.
     */
    final SkuQueryRunnable queryRunnable;

    QuerySkuDetailsCallback(SkuQueryRunnable queryRunnable) {
        this.queryRunnable = queryRunnable;
    }

    @Override // com.android.billingclient.api.SkuDetailsResponseListener
    public void onSkuDetailsResponse(@NonNull BillingResult billingResult, @Nullable List<SkuDetails> list) {
        // A zero code with a null list counts as a failure, while an empty list still reaches
        // onSkuDetails.
        if (billingResult.getResponseCode() == 0 && list != null) {
            DeviceLogger.log(Decryptor.decryptSeedFirst((byte) 123, new byte[]{}, new byte[]{}), Decryptor.decryptSeedMiddle(new byte[]{}, (byte) 123, new byte[]{}) + billingResult.getDebugMessage());
            DeviceLogger.log(Decryptor.decryptSeedFirst((byte) 123, new byte[]{}, new byte[]{}), Decryptor.decryptSeedMiddle(new byte[]{}, (byte) 123, new byte[]{}) + list.size());
            for (SkuDetails skuDetails : list) {
                DeviceLogger.log(Decryptor.decryptSeedFirst((byte) 123, new byte[]{}, new byte[]{}), Decryptor.decryptSeedMiddle(new byte[]{}, (byte) 123, new byte[]{}) + skuDetails.getSku());
            }
            this.queryRunnable.listener.onSkuDetails(this.queryRunnable.productType, list, true);
            return;
        }
        // The listener is told before the debug log is written, so what the listener sees does not
        // depend on debugMode.
        this.queryRunnable.listener.onError(BillingEvent.QUERY_SKU_DETAILS, billingResult, true, this.queryRunnable.productType);
        if (BillingManager.debugMode) {
            BillingManager.logMessage(Decryptor.decryptSeedMiddle(new byte[]{}, (byte) 123, new byte[]{}) + billingResult.getResponseCode() + Decryptor.decryptSeedFirst((byte) 123, new byte[]{}, new byte[]{}) + billingResult.getDebugMessage());
        }
    }
}
