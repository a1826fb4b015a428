package pelraVia.invokePreLevel.endRaServer;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchaseHistoryRecord;
import com.android.billingclient.api.PurchaseHistoryResponseListener;

import app.res.Decryptor;

import java.util.List;

class PurchaseHistoryHandler implements PurchaseHistoryResponseListener {
    PurchaseHistoryHandler() {
    }

    @Override
    public void onPurchaseHistoryResponse(@NonNull BillingResult result, @Nullable List<PurchaseHistoryRecord> purchasesList) {
        if (result != null && result.getResponseCode() == 0 && purchasesList != null) {
            atomMethod.logTimestamped(Decryptor.decryptSeedFirst((byte) -20, new byte[]{},
                    new byte[]{}) + purchasesList.size());
            for (PurchaseHistoryRecord purchase : purchasesList) {
                atomMethod.logTimestamped(Decryptor.decryptSeedFirst((byte) -20, new byte[]{},
                        new byte[]{}) + purchase.toString());
                if (purchase.getProducts().size() > 0 && atomMethod.trackedItems.contains(purchase.getProducts().get(0))) {
                    atomMethod.logTimestamped(Decryptor.decryptSeedFirst((byte) -20, new byte[]{},
                            new byte[]{}) + purchase.getProducts().get(0));
                    atomMethod.purchasedProducts.add(purchase.getProducts().get(0));
                    atomMethod.dispatchHistoryRecord(purchase);
                }
            }
        }
        atomMethod.productsLoaded = true;
        atomMethod.reportState();
    }
}
