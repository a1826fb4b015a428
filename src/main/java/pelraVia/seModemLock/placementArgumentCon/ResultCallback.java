package pelraVia.seModemLock.placementArgumentCon;

/**
 * Result of a host step: a named result, or the dialog outcome (dismissed, reset, failed).
 * Each implementer answers the calls it cares about.
 */
public interface ResultCallback {
    default void onResult(String result) {}

    default void onDismiss() {}

    default void onReset() {}

    default void onFailure() {}
}
