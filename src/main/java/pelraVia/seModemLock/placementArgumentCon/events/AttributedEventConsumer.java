/*
 * Consumer that forwards an event name to the Tenjin SDK only when
 * TenjinTracker.isAttributionValid(false) holds and an SDK instance exists; otherwise the event is
 * dropped.
 */
package pelraVia.seModemLock.placementArgumentCon.events;

import com.tenjin.android.TenjinSDK;

import java.util.function.Consumer;

class AttributedEventConsumer implements Consumer<String> {
    @Override
    public void accept(String eventName) {
        if (TenjinTracker.isAttributionValid(false)) {
            TenjinSDK sdk = TenjinTracker.getSdk();
            if (sdk != null) {
                sdk.eventWithName(eventName);
            }
        }
    }
}
