/*
 * Shows or hides the registered EditField with the given id. It uses GONE rather than INVISIBLE,
 * so a hidden field takes no layout space; unknown ids are skipped.
 */
package cydaNo.binRoutineRang.memberwiseCover;

import android.view.View;

class VisibilityTask implements Runnable {
    final int viewId;
    final boolean visible;

    VisibilityTask(int viewId, boolean visible) {
        this.viewId = viewId;
        this.visible = visible;
    }

    @Override
    public void run() {
        View view = EditFieldRegistry.editFields.get(viewId);
        if (view != null) {
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }
}
