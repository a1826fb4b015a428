/*
 * Processes the purchases returned from a query, choosing for each one between a cached purchase
 * record and the live purchase. A null or empty list falls back to atomMethod.restorePurchase with
 * the callback's activity. If BillingManager has no cached JSON, the purchase goes to
 * handlePurchase. Otherwise the cached JSON is rewritten and wrapped in a new Purchase, which is
 * posted when its product matches and isStillValid accepts it.
 */
package pelraVia.invokePreLevel.endRaServer;

import com.android.billingclient.api.Purchase;

import app.res.Decryptor;

import pelraVia.invokePreLevel.billing.BillingManager;
import pelraVia.invokePreLevel.util.common.AppUtils;
import pelraVia.invokePreLevel.device.StringUtils;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

class PurchaseListProcessor implements Runnable {
    final PurchaseQueryCallback context;
    /**
     * Raw list that run casts to List<Purchase>; an element of any other type fails there with a
     * ClassCastException.
     */
    final List purchases;

    PurchaseListProcessor(PurchaseQueryCallback context, List purchases) {
        this.context = context;
        this.purchases = purchases;
    }

    @Override
    public void run() {
        if (this.purchases == null || this.purchases.size() == 0) {
            atomMethod.restorePurchase(this.context.activity);
            return;
        }
        for (Purchase purchase : (List<Purchase>) this.purchases) {
            atomMethod.logTimestamped(Decryptor.decryptSeedFirst((byte) 109, new byte[]{},
                    new byte[]{}) + purchase.toString());
            // A purchase with no products posts error -1 and returns, so the remaining purchases
            // in the list are not processed.
            if (purchase.getProducts() == null || purchase.getProducts().size() == 0) {
                atomMethod.postRestoreError(-1, Decryptor.decryptSeedMiddle(new byte[]{}, (byte) 109,
                        new byte[]{}));
                return;
            }
            String productId = purchase.getProducts().get(0);
            String originalJson = purchase.getOriginalJson();
            // Read with no purchase-specific key, so every iteration compares against whatever
            // single record is cached at that moment.
            String storedJson = BillingManager.getCachedPurchase();
            if (StringUtils.isEmpty(storedJson)) {
                atomMethod.handlePurchase(this.context.activity, purchase, productId, originalJson);
            } else {
                try {
                    JSONObject object = new JSONObject(storedJson);
                    // The value returned by stripSuffix replaces one field of the cached object
                    // before it is rebuilt as a Purchase.
                    String strippedSignature = atomMethod.stripSuffix(object);
                    object.put(Decryptor.decryptSeedMiddle(new byte[]{}, (byte) 109, new byte[]{}),
                            strippedSignature);
                    AppUtils.debug(atomMethod.getTag(), Decryptor.decryptSeedFirst((byte) 109,
                            new byte[]{}, new byte[]{}) + object.toString());
                    // The rebuilt purchase gets an empty signature; its products come from the
                    // rewritten JSON.
                    Purchase purchase1 = new Purchase(object.toString(), "");
                    boolean allowed = atomMethod.isStillValid(object);
                    // Example: a cached product id equal to productId with isStillValid true posts
                    // the cached purchase together with the original storedJson, not the rewritten
                    // object; a mismatch or a false result falls back to handling the live
                    // purchase.
                    if (object.optString(Decryptor.decryptSeedFirst((byte) 109, new byte[]{},
                            new byte[]{})).equals(productId) && allowed) {
                        atomMethod.purchasedProducts.addAll(purchase1.getProducts());
                        atomMethod.postPurchase(purchase1, storedJson);
                    } else {
                        atomMethod.handlePurchase(this.context.activity, purchase, productId, originalJson);
                    }
                } catch (JSONException e) {
                    // Malformed cached JSON is only logged, so that purchase is neither posted nor
                    // handled.
                    AppUtils.debug(atomMethod.getTag(), e.getMessage());
                }
            }
        }
    }
}
