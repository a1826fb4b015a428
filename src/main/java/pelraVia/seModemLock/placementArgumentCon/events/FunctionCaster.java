/*
 * Performs an unchecked cast of any object to a raw Function; a non-Function throws
 * ClassCastException.
 */
package pelraVia.seModemLock.placementArgumentCon.events;

import java.util.function.Function;

public final class FunctionCaster {
    @SuppressWarnings("unchecked")
    public static Function cast(Object obj) {
        return (Function) obj;
    }
}
