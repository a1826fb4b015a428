package pelraVia.seModemLock.placementArgumentCon.events;

import java.util.function.Consumer;

class StringForwarder implements Consumer<String> {
    @Override
    public void accept(String s) {
        TenjinTracker.trackCustomEvent(s);
    }
}
