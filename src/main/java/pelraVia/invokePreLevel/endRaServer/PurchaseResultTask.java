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
    final String tag;

    PurchaseResultTask(Purchase purchase, String tag) {
        this.purchase = purchase;
        this.tag = tag;
    }

    @Override
    public void run() {
        if (this.purchase.getProducts().size() > 0) {
            AppUtils.debug(atomMethod.getTag(), Decryptor.decryptWithKey(new byte[]{}, new byte[]{},
                    (byte) -20) + this.purchase.getProducts().get(0));
            AppUtils.debug(atomMethod.getTag(), Decryptor.decryptSeedFirst((byte) -20, new byte[]{},
                    new byte[]{}) + this.tag);
            String signature = this.purchase.getSignature();
            String productId = this.purchase.getProducts().get(0);
            String orderId = this.purchase.getOrderId();
            String developerPayload = this.purchase.getDeveloperPayload();
            BillingManager.storePurchaseData(this.tag);
            atomMethod.inneGetterInt(this.tag, signature, productId, orderId, developerPayload);
        }
    }
}
