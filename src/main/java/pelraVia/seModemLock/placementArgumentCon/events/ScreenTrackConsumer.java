package pelraVia.seModemLock.placementArgumentCon.events;

import java.util.function.Consumer;

class ScreenTrackConsumer implements Consumer<String> {
    @Override
    public void accept(String screenName) {
        TenjinTracker.trackEventOnce(screenName);
    }
}
