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
            PurchaseManager.log(Decryptor.decryptSeedFirst((byte) -20, new byte[]{},
                    new byte[]{}) + purchasesList.size());
            for (PurchaseHistoryRecord purchase : purchasesList) {
                PurchaseManager.log(Decryptor.decryptSeedFirst((byte) -20, new byte[]{},
                        new byte[]{}) + purchase.toString());
                if (purchase.getProducts().size() > 0 && PurchaseManager.trackedProducts.contains(purchase.getProducts().get(0))) {
                    PurchaseManager.log(Decryptor.decryptSeedFirst((byte) -20, new byte[]{},
                            new byte[]{}) + purchase.getProducts().get(0));
                    PurchaseManager.purchasedProducts.add(purchase.getProducts().get(0));
                    PurchaseManager.handleHistoryRecord(purchase);
                }
            }
        }
        PurchaseManager.productsLoaded = true;
        PurchaseManager.reportState();
    }
}
