/*
 * Receives the answer to a product details query made for one purchase. For each returned product
 * it writes one info line joining product id, price, order id, receipt and signature with single
 * spaces, and changes nothing else.
 */
package pelraVia.invokePreLevel.endRaServer;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsResponseListener;

import pelraVia.invokePreLevel.util.log.LogUtil;

import java.util.List;

/** Logs a purchase being handled together with the store's price of its product. */
class QueryProductDetailListener implements SkuDetailsResponseListener {
    final BillingPurchaseHandler host;
    final Purchase purchase;
    final String productId;
    final String receipt;
    final String signature;

    QueryProductDetailListener(BillingPurchaseHandler host, Purchase purchase, String productId, String receipt, String signature) {
        this.host = host;
        this.purchase = purchase;
        this.productId = productId;
        this.receipt = receipt;
        this.signature = signature;
    }

    @Override
    public void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> list) {
        // Response code 0 is the billing library's OK; any other code, or a null list, ends here
        // with nothing logged. An empty list also logs nothing.
        if (billingResult.getResponseCode() != 0 || list == null) {
            return;
        }
        for (SkuDetails details : list) {
            LogUtil.i(atomMethod.getTag(), productId + " " + details.getPrice() + " " + purchase.getOrderId() + " " + receipt + " " + signature);
        }
    }
}
