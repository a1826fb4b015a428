package pelraVia.seModemLock.placementArgumentCon;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the registered listeners; a deferred callback is run later on the main thread.
 */
public class CallbackHub {
    private static final List<PairCallback> listeners = new ArrayList<>();

    public static void addListener(PairCallback listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public static void removeListener(PairCallback listener) {
        listeners.remove(listener);
    }

    public static void addDeferredCallback(final DeferredUpdate.UpdateListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onUpdate();
            }
        });
    }
}
