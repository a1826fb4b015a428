/*
 * Launches a Play Billing purchase flow once details for the target subscription arrive. If the
 * first returned SKU differs from the first SKU of the purchase already held, the flow is launched
 * as a subscription update that replaces the old purchase token. Otherwise a plain flow for the
 * same SKU is launched.
 */
package pelraVia.invokePreLevel.billing;

import android.app.Activity;

import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsResponseListener;

import java.util.List;

class SubscriptionFlowListener implements SkuDetailsResponseListener {
    final Activity activity;
    final BillingManager manager;
    final Purchase purchase;

    SubscriptionFlowListener(BillingManager billingManager, Purchase purchase, Activity activity) {
        this.manager = billingManager;
        this.purchase = purchase;
        this.activity = activity;
    }

    @Override // com.android.billingclient.api.SkuDetailsResponseListener
    public void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> list) {
        // Without details there is nothing to launch, so a null or empty list ends here; the
        // response code itself is not checked.
        if (list == null || list.isEmpty()) {
            return;
        }
        // A different SKU than the one already owned: replace the existing subscription
        if (this.purchase.getSkus().size() <= 0 || !list.get(0).getSku().equals(this.purchase.getSkus().get(0))) {
            BillingFlowParams.SubscriptionUpdateParams.Builder builder = BillingFlowParams.SubscriptionUpdateParams.newBuilder();
            builder.setOldSkuPurchaseToken(this.purchase.getPurchaseToken());
            // 1 is the library's IMMEDIATE_WITH_TIME_PRORATION mode, so the replacement takes
            // effect at once.
            builder.setReplaceSkusProrationMode(1);
            BillingFlowParams build = BillingFlowParams.newBuilder().setSubscriptionUpdateParams(builder.build()).setSkuDetails(list.get(0)).build();
            BillingManager.billingClient.launchBillingFlow(this.activity, build);
            return;
        }
        // Only the first SkuDetails in the list is used on either path.
        BillingManager.billingClient.launchBillingFlow(this.activity, BillingFlowParams.newBuilder().setSkuDetails(list.get(0)).build());
    }
}
