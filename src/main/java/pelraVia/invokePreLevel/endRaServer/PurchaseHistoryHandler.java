/*
 * Receives the billing library's purchase-history response and records entries whose first product
 * is in atomMethod.trackedItems. Each match adds that product id to atomMethod.purchasedProducts
 * and is passed to dispatchHistoryRecord. Whatever the outcome, productsLoaded is set and
 * reportState is called afterwards, so the state is reported even after a failed query or a null
 * list.
 */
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
        // Response code 0 is the billing library's OK code; any other code, or a null list, skips
        // straight to the final state update.
        if (result != null && result.getResponseCode() == 0 && purchasesList != null) {
            atomMethod.logTimestamped(Decryptor.decryptSeedFirst((byte) -20, new byte[]{},
                    new byte[]{}) + purchasesList.size());
            for (PurchaseHistoryRecord record : purchasesList) {
                atomMethod.logTimestamped(Decryptor.decryptSeedFirst((byte) -20, new byte[]{},
                        new byte[]{}) + record.toString());
                // Only the first product of each record is checked, and records with an empty
                // product list are skipped so get(0) cannot throw.
                if (record.getProducts().size() > 0 && atomMethod.trackedItems.contains(record.getProducts().get(0))) {
                    atomMethod.logTimestamped(Decryptor.decryptSeedFirst((byte) -20, new byte[]{},
                            new byte[]{}) + record.getProducts().get(0));
                    atomMethod.purchasedProducts.add(record.getProducts().get(0));
                    atomMethod.dispatchHistoryRecord(record);
                }
            }
        }
        atomMethod.productsLoaded = true;
        atomMethod.reportState();
    }
}
