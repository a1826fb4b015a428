/*
 * Handles the server's answer to a purchase verification started by PurchaseTokenCallback. On
 * failure, it logs the product and order id, logs the status with the error text, and posts a
 * purchase error carrying that status. On success, it parses the body and merges it into the
 * purchase's original JSON with BillingManager.mergeJson. It then posts the purchase with the
 * merged text. If either the body or the original is not valid JSON, the result is error -1
 * instead.
 */
package pelraVia.invokePreLevel.endRaServer;

import app.res.Decryptor;

import pelraVia.contEntity.impoDataDisk.returnProfilerBackward;
import pelraVia.invokePreLevel.billing.BillingManager;
import app.core.util.log.DeviceLogger;
import pelraVia.invokePreLevel.http.ResultListener;

import org.json.JSONException;
import org.json.JSONObject;

class VerificationResultListener implements ResultListener {
    final PurchaseTokenCallback request;

    VerificationResultListener(PurchaseTokenCallback request) {
        this.request = request;
    }

    @Override
    public void onError(int status, String error) {
        returnProfilerBackward.roReflectionInf(Decryptor.decryptSeedMiddle(
                new byte[] {},
                (byte) 20,
                new byte[] {}
        ), request.sku);
        returnProfilerBackward.roReflectionInf(Decryptor.decryptSeedMiddle(
                new byte[] {},
                (byte) 20,
                new byte[] {}
        ), request.purchase.getOrderId());
        DeviceLogger.error(atomMethod.getTag(), Decryptor.decryptSeedMiddle(
                new byte[] {},
                (byte) 20,
                new byte[] {}
        ) + status + Decryptor.decryptWithKey(
                new byte[] {},
                new byte[] {},
                (byte) 20
        ) + error);
        // The status given to onError becomes the error code, so it is not limited to -1 or -2.
        atomMethod.postPurchaseError(status, Decryptor.decryptSeedMiddle(
                new byte[] {},
                (byte) 20,
                new byte[] {}
        ));
    }

    @Override
    public void onSuccess(String body) {
        try {
            returnProfilerBackward.roReflectionInf(Decryptor.decryptWithKey(
                    new byte[] {},
                    new byte[] {},
                    (byte) 20
            ), request.sku);
            returnProfilerBackward.roReflectionInf(Decryptor.decryptWithKey(
                    new byte[] {},
                    new byte[] {},
                    (byte) 20
            ), request.purchase.getOrderId());
            DeviceLogger.error(atomMethod.getTag(), Decryptor.decryptSeedFirst(
                    (byte) 20,
                    new byte[] {},
                    new byte[] {}
            ) + body);
            // 解析body
            JSONObject responseObj = new JSONObject(body);

            // 创建JSONObject
            JSONObject object = new JSONObject(request.purchaseJson);
            // mergeJson receives the original purchase first and the server answer second. Its
            // result replaces the original object, which is then posted as a string.
            object = BillingManager.mergeJson(object, responseObj);

            atomMethod.postPurchase(request.purchase, object.toString());
        } catch (JSONException e) {
            // Either parse can fail here, on the body or on the stored purchase JSON. Both cases
            // are reported as error -1 with the parser's message.
            DeviceLogger.error(atomMethod.getTag(), Decryptor.decryptSeedMiddle(
                    new byte[] {},
                    (byte) 20,
                    new byte[] {}
            ) + e.getMessage());
            atomMethod.postPurchaseError(-1, e.getMessage());
        }
    }
}
