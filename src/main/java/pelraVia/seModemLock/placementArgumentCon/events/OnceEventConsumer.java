/*
 * Consumer adapter that hands each event name to TenjinTracker.trackEventOnce, so the tracker fits
 * where a Consumer<String> is expected.
 */
package pelraVia.seModemLock.placementArgumentCon.events;

import java.util.function.Consumer;

class OnceEventConsumer implements Consumer<String> {
    @Override
    public void accept(String eventName) {
        TenjinTracker.trackEventOnce(eventName);
    }
}
