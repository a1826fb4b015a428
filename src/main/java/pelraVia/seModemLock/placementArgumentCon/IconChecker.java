package pelraVia.seModemLock.placementArgumentCon;

public class IconChecker {
    public interface UpdateListener {
        void onUpdate();
    }
}
