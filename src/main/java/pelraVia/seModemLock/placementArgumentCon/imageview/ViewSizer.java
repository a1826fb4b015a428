/*
 * Holds one view and overwrites its layout width or height, requesting a new layout after each
 * change; both setters do nothing until a view is set.
 */
package pelraVia.seModemLock.placementArgumentCon.imageview;

import android.view.View;

public class ViewSizer {
    private View v;

    public void setView(View v) {
        this.v = v;
    }

    public void setLayoutWidth(int val) {
        if (v != null) {
            v.getLayoutParams().width = val;
            v.requestLayout();
        }
    }

    public void setLayoutHeight(int val) {
        if (v != null) {
            v.getLayoutParams().height = val;
            v.requestLayout();
        }
    }
}
