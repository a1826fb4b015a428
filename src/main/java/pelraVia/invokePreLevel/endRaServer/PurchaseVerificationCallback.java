/*
 * Continues purchase verification after TokenCallback reports a signature result. On error it logs
 * and posts a restore error with code -1. On success it stores the signature in
 * atomMethod.pendingSignature and asks BillingManager.requestVerification to verify the purchase
 * token for the session and account. The response is merged into the original purchase JSON, the
 * products are marked purchased, and the merged record is posted when isStillValid accepts it.
 * Each failure path ends in postRestoreError.
 */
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
        AppUtils.error(atomMethod.getTag(), Decryptor.decryptSeedMiddle(new byte[]{}, (byte) -25,
                new byte[]{}) + errorMessage);
        atomMethod.postRestoreError(-1, errorMessage);
    }

    @Override
    public void onSuccess(String signature) {
        atomMethod.pendingSignature = signature;
        AppUtils.debug(atomMethod.getTag(), Decryptor.decryptSeedFirst((byte) -25, new byte[]{},
                new byte[]{}) + atomMethod.pendingSignature);
        try {
            BillingManager.requestVerification(this.session, this.accountId, this.purchase.getPurchaseToken(), atomMethod.pendingSignature, new ResultListener() {
                @Override
                public void onError(int errorCode, String message) {
                    AppUtils.debug(atomMethod.getTag(), Decryptor.decryptSeedMiddle(new byte[]{},
                            (byte) 81, new byte[]{}) + errorCode + Decryptor.decryptSeedMiddle(new byte[]{},
                            (byte) 81, new byte[]{}) + message);
                    // The server's error code is passed through unchanged, unlike the -1 used for
                    // local failures.
                    atomMethod.postRestoreError(errorCode, Decryptor.decryptSeedFirst((byte) 81,
                            new byte[]{}, new byte[]{}) + message);
                }

                @Override
                public void onSuccess(String response) {
                    try {
                        AppUtils.debug(atomMethod.getTag(), Decryptor.decryptWithKey(new byte[]{}, new byte[]{},
                                (byte) 81) + response);
                        JSONObject object = new JSONObject(response);
                        // Combines the purchase JSON captured at construction with the
                        // verification response; which side wins for a duplicate key is decided
                        // inside mergeJson.
                        JSONObject merged = BillingManager.mergeJson(new JSONObject(PurchaseVerificationCallback.this.purchaseJson), object);
                        // Products are added before the validity check, so they count as purchased
                        // even when isStillValid rejects the merged record and nothing is posted.
                        atomMethod.purchasedProducts.addAll(PurchaseVerificationCallback.this.purchase.getProducts());
                        if (atomMethod.isStillValid(merged)) {
                            atomMethod.postPurchase(PurchaseVerificationCallback.this.purchase, merged.toString());
                        }
                        // Set and reported whether or not the purchase was posted; a JSON parse
                        // failure above skips both.
                        atomMethod.restoredFromCache = true;
                        atomMethod.reportState();
                    } catch (JSONException e) {
                        atomMethod.postRestoreError(-1, e.getMessage());
                        AppUtils.debug(atomMethod.getTag(), e.getMessage());
                    }
                }
            });
        } catch (Exception e) {
            // Catches exceptions thrown synchronously by requestVerification itself; failures
            // reported later arrive through the listener's onError.
            atomMethod.postRestoreError(-1, e.getMessage());
            AppUtils.debug(atomMethod.getTag(), e.getMessage());
        }
    }
}
