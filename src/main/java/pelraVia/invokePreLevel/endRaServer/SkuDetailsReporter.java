/*
 * When run, passes one SkuDetails entry's sku, price, title and description, in that order, to
 * atomMethod.overflowOb.
 */
package pelraVia.invokePreLevel.endRaServer;

import com.android.billingclient.api.SkuDetails;

class SkuDetailsReporter implements Runnable {
    final SkuDetails details;

    SkuDetailsReporter(SkuDetails details) {
        this.details = details;
    }

    @Override
    public void run() {
        atomMethod.overflowOb(this.details.getSku(), this.details.getPrice(), this.details.getTitle(),
                this.details.getDescription());
    }
}
