package pelraVia.seModemLock.placementArgumentCon.httpclient.task.target;

import android.view.View;

public interface Target {
    int viewHashCode();

    View getView();

    void setVisibility(int i);

    boolean setProgress(int i);

    boolean isCleared();
}
