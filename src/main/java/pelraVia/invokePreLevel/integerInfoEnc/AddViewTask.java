/*
 * Runnable that attaches a stored child view to a stored parent group when it is run.
 */
package pelraVia.invokePreLevel.integerInfoEnc;

import android.view.View;
import android.view.ViewGroup;

class AddViewTask implements Runnable {
    final ViewGroup parent;
    final View child;

    AddViewTask(ViewGroup group, View view) {
        this.parent = group;
        this.child = view;
    }

    @Override
    public void run() {
        // Skips null views and any child that already has a parent, because addView throws when
        // the child is attached elsewhere.
        if (parent != null && child != null && child.getParent() == null) {
            parent.addView(child);
        }
    }
}
