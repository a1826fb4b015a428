/*
 * Target base that holds its view through a WeakReference, so a pending task does not keep the
 * view alive. Every method first fetches the view. If it is gone, visibility changes are dropped,
 * progress returns false and isCleared returns true. Subclasses only supply applyProgress.
 */
package pelraVia.seModemLock.placementArgumentCon.httpclient.task.target;

import android.os.Looper;
import android.view.View;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public abstract class WeakViewTarget implements Target {
    protected Reference<View> viewRef;

    public WeakViewTarget(View view) {
        this.viewRef = new WeakReference<>(view);
    }

    @Override
    public int viewHashCode() {
        View view = this.viewRef.get();
        // Once the view is collected, the target falls back to its own identity hash, so the value
        // can change over the target's life.
        return view == null ? super.hashCode() : view.hashCode();
    }

    @Override
    public View getView() {
        return this.viewRef.get();
    }

    @Override
    public void setVisibility(int visibility) {
        View view = this.viewRef.get();
        if (view != null) {
            view.setVisibility(visibility);
        }
    }

    @Override
    public boolean setProgress(int progress) {
        // Views may only be touched from the main thread
        if (Looper.myLooper() == Looper.getMainLooper()) {
            View view = this.viewRef.get();
            if (view != null) {
                applyProgress(progress, view);
                return true;
            }
        }
        // False means either a call from a background thread or a collected view; in both cases
        // nothing was drawn.
        return false;
    }

    @Override
    public boolean isCleared() {
        return this.viewRef.get() == null;
    }

    public abstract void applyProgress(int progress, View view);
}
