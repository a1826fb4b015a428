package pelraVia.seModemLock.placementArgumentCon;

/**
 * A listener kept by {@link CallbackHub} while it is registered.
 */
public interface PairCallback {
}
