/*
 * Ignores the Integer passed in and calls TenjinTracker.resetSession every time.
 */
package pelraVia.seModemLock.placementArgumentCon.events;

import java.util.function.Consumer;

class SessionResetConsumer implements Consumer<Integer> {
    @Override
    public void accept(Integer value) {
        TenjinTracker.resetSession();
    }
}
