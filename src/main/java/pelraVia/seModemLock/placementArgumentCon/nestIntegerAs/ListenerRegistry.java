package pelraVia.seModemLock.placementArgumentCon.nestIntegerAs;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the registered callbacks and notifies each of them with an empty value.
 */
public class ListenerRegistry implements ListenerManager {
    private List<StringCallback> listeners = new ArrayList<>();


    @Override
    public void addListener(StringCallback listener) {
        if (listeners != null){
            listeners.add(listener);
        }
    }

    @Override
    public void notifyListeners() {
        for (int i = 0 ;i< listeners.size() ; i++){
            listeners.get(i).onValueChanged("");
        }
    }


    @Override
    public void removeListener(StringCallback listener) {
        if (listeners != null && !listeners.isEmpty()){
            listeners.remove(listener);
        }
    }
}
