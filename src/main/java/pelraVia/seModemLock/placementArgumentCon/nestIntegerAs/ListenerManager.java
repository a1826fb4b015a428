package pelraVia.seModemLock.placementArgumentCon.nestIntegerAs;

/**
 * Interface for managing listeners on the string value.
 */
public interface ListenerManager {
    void addListener(StringCallback listener);
    void notifyListeners();
    void removeListener(StringCallback listener);
}
