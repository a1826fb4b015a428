/*
 * Runnable that adds the stored child to the stored parent only when both are non-null and the
 * child has no parent yet.
 */
package pelraVia.invokePreLevel.integerInfoEnc;

import android.view.View;
import android.view.ViewGroup;

class ViewAttacher implements Runnable {
    final View child;
    final ViewGroup parent;

    ViewAttacher(ViewGroup parent, View child) {
        this.parent = parent;
        this.child = child;
    }

    @Override
    public void run() {
        if (this.parent != null) {
            View view = this.child;
            // Android throws if a view that already has a parent is added to another group, and
            // once added the child has a parent, so a repeat run adds nothing.
            if (view != null && view.getParent() == null) {
                this.parent.addView(this.child);
            }
        }
    }
}
