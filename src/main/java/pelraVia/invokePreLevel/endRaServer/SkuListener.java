package pelraVia.invokePreLevel.endRaServer;

import androidx.annotation.NonNull;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetails;

import pelraVia.invokePreLevel.billing.BillingEvent;
import pelraVia.invokePreLevel.billing.BillingListener;

import java.util.List;

/** The details query of the second product list: hands each product on and counts the query done. */
class SkuListener extends BillingListener {

    @Override
    public void onBillingEvent(@NonNull BillingEvent event, boolean isSelfEvent) {
        atomMethod.logTimestamped(event.name());
        atomMethod.historyInFlight = false;
        atomMethod.setupLatch.countDown();
    }

    @Override
    public void onSkuDetails(@NonNull String productType, @NonNull List<SkuDetails> skuDetailsList, boolean isSelfEvent) {
        if (skuDetailsList != null) {
            for (SkuDetails details : skuDetailsList) {
                atomMethod.postSkuDetails(details);
            }
            atomMethod.historyInFlight = true;
        }
        atomMethod.setupLatch.countDown();
    }

    @Override
    public void onError(@NonNull BillingEvent event, BillingResult result, boolean isSelfEvent, String productType) {
        atomMethod.historyInFlight = false;
        atomMethod.lastResult = result;
        atomMethod.setupLatch.countDown();
    }
}
