package pelraVia.invokePreLevel.endRaServer;

import com.android.billingclient.api.Purchase;

import app.res.Decryptor;

import pelraVia.invokePreLevel.billing.BillingManager;
import pelraVia.invokePreLevel.billing.TokenCallback;
import pelraVia.invokePreLevel.util.common.AppUtils;
import pelraVia.invokePreLevel.http.ResultListener;

import org.json.JSONException;
import org.json.JSONObject;

import cydaNo.binRoutineRang.memberwiseCover.BillingSession;

class PurchaseVerificationCallback implements TokenCallback {
    final BillingSession session;
    final String accountId;
    final Purchase purchase;
    final String purchaseJson;

    PurchaseVerificationCallback(BillingSession session, String accountId, Purchase purchase, String purchaseJson) {
        this.session = session;
        this.accountId = accountId;
        this.purchase = purchase;
        this.purchaseJson = purchaseJson;
    }

    @Override
    public void onError(String errorMessage) {
        AppUtils.error(PurchaseManager.getTag(), Decryptor.decryptSeedMiddle(new byte[]{}, (byte) -25,
                new byte[]{}) + errorMessage);
        PurchaseManager.reportError(-1, errorMessage);
    }

    @Override
    public void onSuccess(String signature) {
        PurchaseManager.pendingSignature = signature;
        AppUtils.debug(PurchaseManager.getTag(), Decryptor.decryptSeedFirst((byte) -25, new byte[]{},
                new byte[]{}) + PurchaseManager.pendingSignature);
        try {
            BillingManager.requestVerification(this.session, this.accountId, this.purchase.getPurchaseToken(), PurchaseManager.pendingSignature, new ResultListener() {
                @Override
                public void onError(int errorCode, String message) {
                    AppUtils.debug(PurchaseManager.getTag(), Decryptor.decryptSeedMiddle(new byte[]{},
                            (byte) 81, new byte[]{}) + errorCode + Decryptor.decryptSeedMiddle(new byte[]{},
                            (byte) 81, new byte[]{}) + message);
                    PurchaseManager.reportError(errorCode, Decryptor.decryptSeedFirst((byte) 81,
                            new byte[]{}, new byte[]{}) + message);
                }

                @Override
                public void onSuccess(String response) {
                    try {
                        AppUtils.debug(PurchaseManager.getTag(), Decryptor.decryptWithKey(new byte[]{}, new byte[]{},
                                (byte) 81) + response);
                        JSONObject object = new JSONObject(response);
                        JSONObject merged = BillingManager.mergeJson(new JSONObject(PurchaseVerificationCallback.this.purchaseJson), object);
                        PurchaseManager.purchasedProducts.addAll(PurchaseVerificationCallback.this.purchase.getProducts());
                        if (PurchaseManager.isPurchaseAllowed(merged)) {
                            PurchaseManager.postPurchase(PurchaseVerificationCallback.this.purchase, merged.toString());
                        }
                        PurchaseManager.restoredFromCache = true;
                        PurchaseManager.reportState();
                    } catch (JSONException e) {
                        PurchaseManager.reportError(-1, e.getMessage());
                        AppUtils.debug(PurchaseManager.getTag(), e.getMessage());
                    }
                }
            });
        } catch (Exception e) {
            PurchaseManager.reportError(-1, e.getMessage());
            AppUtils.debug(PurchaseManager.getTag(), e.getMessage());
        }
    }
}
