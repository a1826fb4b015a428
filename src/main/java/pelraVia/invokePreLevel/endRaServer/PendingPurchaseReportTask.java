package pelraVia.invokePreLevel.endRaServer;

import app.res.Decryptor;

import pelraVia.contEntity.impoDataDisk.returnProfilerBackward;
import pelraVia.invokePreLevel.billing.BillingManager;

import java.util.Map;

/**
 * 上报待处理的购买记录并将其从缓存中移除
 */
class PendingPurchaseReportTask implements Runnable {
    final PurchaseStateHandler holder;

    PendingPurchaseReportTask(PurchaseStateHandler holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        Map map = BillingManager.getPendingPurchases();
        if (Decryptor.decryptSeedMiddle(new byte[]{}, (byte) 24,
                new byte[]{}).equals(map.get(this.holder.purchase.getPurchaseToken()))) {
            returnProfilerBackward.roReflectionInf(Decryptor.decryptWithKey(new byte[]{},
                    new byte[]{}, (byte) 24), this.holder.purchase.getProducts().get(0));
            returnProfilerBackward.roReflectionInf(Decryptor.decryptSeedMiddle(new byte[]{}, (byte) 24,
                    new byte[]{}), this.holder.purchase.getOrderId());
            map.remove(this.holder.purchase.getPurchaseToken());
            BillingManager.savePendingPurchases(map);
        }
    }
}
