/*
 * Handles one purchase when it has at least one product. It logs the product and JSON, then
 * persists the JSON through BillingManager.storePurchaseData. It then passes the JSON with the
 * signature, first product id, order id and developer payload to atomMethod.inneGetterInt. Storing
 * happens before that call, so the JSON is saved even if the later step fails. A purchase with no
 * products does nothing.
 */
package pelraVia.invokePreLevel.endRaServer;

import com.android.billingclient.api.Purchase;

import app.res.Decryptor;

import pelraVia.invokePreLevel.billing.BillingManager;
import pelraVia.invokePreLevel.util.common.AppUtils;

/**
 * 处理单个购买记录
 */
class PurchaseResultTask implements Runnable {
    final Purchase purchase;
    final String purchaseJson;

    PurchaseResultTask(Purchase purchase, String purchaseJson) {
        this.purchase = purchase;
        this.purchaseJson = purchaseJson;
    }

    @Override
    public void run() {
        if (this.purchase.getProducts().size() > 0) {
            AppUtils.debug(atomMethod.getTag(), Decryptor.decryptWithKey(new byte[]{}, new byte[]{},
                    (byte) -20) + this.purchase.getProducts().get(0));
            AppUtils.debug(atomMethod.getTag(), Decryptor.decryptSeedFirst((byte) -20, new byte[]{},
                    new byte[]{}) + this.purchaseJson);
            String signature = this.purchase.getSignature();
            String productId = this.purchase.getProducts().get(0);
            String orderId = this.purchase.getOrderId();
            String developerPayload = this.purchase.getDeveloperPayload();
            BillingManager.storePurchaseData(this.purchaseJson);
            atomMethod.inneGetterInt(this.purchaseJson, signature, productId, orderId, developerPayload);
        }
    }
}
