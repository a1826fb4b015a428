/*
 * Performs an unchecked cast of any object to a raw Consumer; a non-Consumer throws
 * ClassCastException.
 */
package pelraVia.seModemLock.placementArgumentCon.events;

import java.util.function.Consumer;

public final class ConsumerCaster {
    @SuppressWarnings("unchecked")
    public static Consumer cast(Object obj) {
        return (Consumer) obj;
    }
}
