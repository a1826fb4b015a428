/*
 * Starts the purchase screen once product details arrive. When the details query returns at least
 * one item, the first one is passed to the shared billing client's launchBillingFlow on the stored
 * activity.
 */
package pelraVia.invokePreLevel.billing;

import android.app.Activity;

import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsResponseListener;

import java.util.List;

class LaunchFlowCallback implements SkuDetailsResponseListener {

    final BillingManager billingManager;

    final Activity activity;

    LaunchFlowCallback(BillingManager billingManager, Activity activity) {
        this.billingManager = billingManager;
        this.activity = activity;
    }

    @Override // com.android.billingclient.api.SkuDetailsResponseListener
    public void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> list) {
        // An empty or null list ends the flow without any callback. The response code is not
        // checked, and only the first item is used even if more came back.
        if (list == null || list.isEmpty()) {
            return;
        }
        BillingManager.billingClient.launchBillingFlow(this.activity, BillingFlowParams.newBuilder().setSkuDetails(list.get(0)).build());
    }
}
