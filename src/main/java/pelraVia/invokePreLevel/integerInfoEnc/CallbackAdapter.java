package pelraVia.invokePreLevel.integerInfoEnc;

/**
 * Holder of the secondary rewarded unit; notified like {@link DismissCallbackAdapter}.
 */
public class CallbackAdapter extends DismissCallbackAdapter {
    CallbackAdapter(CacheRefresher refresher) {
        super(refresher);
    }
}
