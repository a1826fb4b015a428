/*
 * Passes each AdRevenueInfo it receives unchanged to TenjinTracker.trackTransaction.
 */
package pelraVia.seModemLock.placementArgumentCon.events;

import java.util.function.Consumer;

class RevenueDataConsumer implements Consumer<AdRevenueInfo> {
    @Override
    public void accept(AdRevenueInfo data) {
        TenjinTracker.trackTransaction(data);
    }
}
