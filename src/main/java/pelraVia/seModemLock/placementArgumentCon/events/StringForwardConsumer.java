package pelraVia.seModemLock.placementArgumentCon.events;

import java.util.function.Consumer;

class StringForwardConsumer implements Consumer<String> {
    @Override
    public void accept(String message) {
        TenjinTracker.trackEvent(message);
    }
}
