package pelraVia.seModemLock.placementArgumentCon.nestIntegerAs;

public interface StringCallback {
    void onValueChanged(String newValue);
}
