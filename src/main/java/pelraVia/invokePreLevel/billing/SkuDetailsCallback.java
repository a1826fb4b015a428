package pelraVia.invokePreLevel.billing;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsResponseListener;

import app.res.Decryptor;

import pelraVia.invokePreLevel.device.log.AppLog;

import java.util.List;

class SkuDetailsCallback implements SkuDetailsResponseListener {
    private String key;
    final BillingManager manager;
    private String type;

    public SkuDetailsCallback(BillingManager manager, String str, String str2) {
        this.manager = manager;
        this.type = str;
        this.key = str2;
    }

    @Override
    public void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> list) {
        if (billingResult.getResponseCode() == 0 && list != null) {
            String str = Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) -23);
            AppLog.log(str, Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) -23) + billingResult.getDebugMessage());
            AppLog.log(str, Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) -23) + list.size());
            for (SkuDetails skuDetails : list) {
                AppLog.log(str, Decryptor.decryptSeedMiddle(new byte[]{}, (byte) -23, new byte[]{}) + skuDetails.getSku());
            }
            for (BillingListener next : BillingManager.listeners) {
                next.onSkuDetails(this.type, list, next.accountId.equals(this.key));
            }
            return;
        }
        for (BillingListener next2 : BillingManager.listeners) {
            next2.onError(BillingEvent.SKU_DETAILS, billingResult, next2.accountId.equals(this.key), this.type);
        }
        if (BillingManager.debugMode) {
            BillingManager.logMessage(Decryptor.decryptSeedFirst((byte) -23, new byte[]{}, new byte[]{}) + billingResult.getResponseCode() + Decryptor.decryptSeedMiddle(new byte[]{}, (byte) -23, new byte[]{}) + billingResult.getDebugMessage());
        }
    }
}
