package pelraVia.seModemLock.placementArgumentCon;

public class DeferredUpdate {
    public interface UpdateListener {
        void onUpdate();
    }
}
