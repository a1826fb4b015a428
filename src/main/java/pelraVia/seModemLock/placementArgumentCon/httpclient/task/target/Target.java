/*
 * Contract for a view that receives task progress and visibility changes and reports when its view
 * is gone.
 */
package pelraVia.seModemLock.placementArgumentCon.httpclient.task.target;

import android.view.View;

public interface Target {
    int viewHashCode();

    View getView();

    void setVisibility(int visibility);

    boolean setProgress(int progress);

    boolean isCleared();
}
