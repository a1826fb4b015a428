/*
 * Runnable that clears the layout's post-layout flag and only then requests a fresh layout pass,
 * in that order.
 */
package cydaNo.binRoutineRang.memberwiseCover;

// The delayed second layout pass of DelayedLayoutFrameLayout.
class ViewRefresher implements Runnable {
    final DelayedLayoutFrameLayout layout;

    ViewRefresher(DelayedLayoutFrameLayout layout) {
        this.layout = layout;
    }

    @Override
    public void run() {
        layout.setPostLayout(false);
        layout.requestLayout();
    }
}
