/*
 * Sets atomMethod.subsDetailsLoaded to true only after a non-null details list arrives. Each
 * callback counts setupLatch down once, so a waiting thread resumes after an event, an error or a
 * result alike.
 */
package pelraVia.invokePreLevel.endRaServer;

import androidx.annotation.NonNull;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetails;

import pelraVia.invokePreLevel.billing.BillingEvent;
import pelraVia.invokePreLevel.billing.BillingListener;

import java.util.List;

/** The details query of the second product list: hands each product on and counts the query done. */
class SubsDetailsListener extends BillingListener {

    @Override
    public void onBillingEvent(@NonNull BillingEvent event, boolean isSelfEvent) {
        atomMethod.logTimestamped(event.name());
        atomMethod.subsDetailsLoaded = false;
        atomMethod.setupLatch.countDown();
    }

    @Override
    public void onSkuDetails(@NonNull String productType, @NonNull List<SkuDetails> skuDetailsList, boolean isSelfEvent) {
        // A null list leaves subsDetailsLoaded as it was, whereas an event or an error sets it to
        // false.
        if (skuDetailsList != null) {
            for (SkuDetails details : skuDetailsList) {
                atomMethod.postSkuDetails(details);
            }
            atomMethod.subsDetailsLoaded = true;
        }
        atomMethod.setupLatch.countDown();
    }

    @Override
    public void onError(@NonNull BillingEvent event, BillingResult result, boolean isSelfEvent, String productType) {
        atomMethod.subsDetailsLoaded = false;
        // The failing result replaces whatever lastResult held, including a result stored by the
        // in-app listener.
        atomMethod.lastResult = result;
        atomMethod.setupLatch.countDown();
    }
}
