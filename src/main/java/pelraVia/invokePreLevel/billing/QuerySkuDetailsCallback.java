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

    final SkuQueryRunnable queryRunnable;

    QuerySkuDetailsCallback(SkuQueryRunnable skuQueryRunnable) {
        this.queryRunnable = skuQueryRunnable;
    }

    @Override // com.android.billingclient.api.SkuDetailsResponseListener
    public void onSkuDetailsResponse(@NonNull BillingResult billingResult, @Nullable List<SkuDetails> list) {
        if (billingResult.getResponseCode() == 0 && list != null) {
            DeviceLogger.log(Decryptor.decryptSeedFirst((byte) 123, new byte[]{}, new byte[]{}), Decryptor.decryptSeedMiddle(new byte[]{}, (byte) 123, new byte[]{}) + billingResult.getDebugMessage());
            DeviceLogger.log(Decryptor.decryptSeedFirst((byte) 123, new byte[]{}, new byte[]{}), Decryptor.decryptSeedMiddle(new byte[]{}, (byte) 123, new byte[]{}) + list.size());
            for (SkuDetails skuDetails : list) {
                DeviceLogger.log(Decryptor.decryptSeedFirst((byte) 123, new byte[]{}, new byte[]{}), Decryptor.decryptSeedMiddle(new byte[]{}, (byte) 123, new byte[]{}) + skuDetails.getSku());
            }
            SkuQueryRunnable skuQueryRunnable = this.queryRunnable;
            skuQueryRunnable.listener.onSkuDetails(skuQueryRunnable.productType, list, true);
            return;
        }
        SkuQueryRunnable skuQueryRunnable2 = this.queryRunnable;
        skuQueryRunnable2.listener.onError(BillingEvent.QUERY_SKU_DETAILS, billingResult, true, skuQueryRunnable2.productType);
        if (BillingManager.debugMode) {
            BillingManager.logMessage(Decryptor.decryptSeedMiddle(new byte[]{}, (byte) 123, new byte[]{}) + billingResult.getResponseCode() + Decryptor.decryptSeedFirst((byte) 123, new byte[]{}, new byte[]{}) + billingResult.getDebugMessage());
        }
    }
}
