/*
 * Starts a purchase of one product on the billing client held in atomMethod's static fields, and
 * refuses with an error code when there is no client or setup has not finished. Products in
 * inAppProducts are bought directly. Products in subsProducts first need a token for accountName.
 * After that, the existing purchases are queried so that a held purchase is replaced instead of a
 * second one being started. Refusals go through postPurchaseError, and any exception thrown while
 * starting the flow is caught and reported with code -1.
 */
package pelraVia.invokePreLevel.endRaServer;

import androidx.annotation.NonNull;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;

import app.res.Decryptor;

import pelraVia.invokePreLevel.billing.TokenCallback;
import pelraVia.invokePreLevel.util.log.LogUtil;

import java.util.List;

/** Starts the purchase flow for one product. */
class BuyProductTask implements Runnable {

  final String productId;

  BuyProductTask(String productId) {
    this.productId = productId;
  }

  @Override
  public void run() {
    // Without an activity no flow can be launched, so the request is only logged and dropped, and
    // no error is posted.
    if (atomMethod.activity == null) {
      LogUtil.log(
          atomMethod.getTag(),
          Decryptor.decryptSeedFirst((byte) -20, new byte[]{}, new byte[]{}));
      return;
    }
    // Code -1 here means the client is missing or initialized is still false.
    if (atomMethod.billingClient == null || !atomMethod.initialized) {
      atomMethod.postPurchaseError(
          -1,
          Decryptor.decryptSeedMiddle(new byte[]{}, (byte) -20, new byte[]{}));
      return;
    }

    // While setupRequested is set, the request is refused with code -2.
    if (atomMethod.setupRequested) {
      atomMethod.postPurchaseError(
          -2,
          Decryptor.decryptSeedMiddle(new byte[]{}, (byte) -20, new byte[]{}));
      return;
    }

    if (atomMethod.billingClient == null) {
      return;
    }

    try {
      // A product found in neither list is ignored, and no error is posted.
      if (atomMethod.inAppProducts.contains(productId)) {
        atomMethod.billingClient.buyProduct(atomMethod.activity, productId);
      } else if (atomMethod.subsProducts.contains(productId)) {
        atomMethod.billingClient.requestToken(atomMethod.accountName, new TokenCallback() {
          @Override
          public void onError(String message) {
            LogUtil.log(atomMethod.getTag(), Decryptor.decryptSeedMiddle(new byte[]{}, (byte) 108, new byte[]{}) + message);
            atomMethod.postPurchaseError(-2, Decryptor.decryptSeedMiddle(new byte[]{}, (byte) 108, new byte[]{}));
          }

          @Override
          public void onSuccess(String signature) {
            atomMethod.pendingSignature = signature;
            LogUtil.logError(atomMethod.getTag(), Decryptor.decryptSeedFirst((byte) 108, new byte[]{}, new byte[]{}) + atomMethod.pendingSignature);

            // When queryPurchases returns false, the new purchase is started here instead of
            // inside the listener.
            if (!atomMethod.billingClient.queryPurchases(atomMethod.activity, new PurchasesResponseListener() {
              @Override
              public void onQueryPurchasesResponse(
                  @NonNull BillingResult billingResult,
                  @NonNull List<Purchase> purchases
              ) {
                // The launch runs on the activity's UI thread. Only the first held purchase is
                // replaced: with two held purchases, only purchases.get(0) is passed on.
                atomMethod.activity.runOnUiThread(new Runnable() {
                  @Override
                  public void run() {
                    if (purchases != null && purchases.size() > 0) {
                      atomMethod.billingClient.buyReplacingPurchase(atomMethod.activity, purchases.get(0), productId);
                    } else {
                      atomMethod.billingClient.buyNewProduct(atomMethod.activity, productId);
                    }
                  }
                });
              }
            })) {
              atomMethod.billingClient.buyNewProduct(atomMethod.activity, productId);
            }
          }
        });
      }
    } catch (Exception exceptionBuySku) {
      atomMethod.postPurchaseError(-1, exceptionBuySku.getMessage());
      LogUtil.logError(atomMethod.getTag(), exceptionBuySku.getMessage());
    }
  }
}
