/*
 * Shows a wrap-sized PopupWindow holding a ProgressBar, centered in an anchor's window, and hides
 * it with a short fade-out. The shown flag tracks whether showing was requested.
 */
package pelraVia.seModemLock.placementArgumentCon.imageview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.PopupWindow;
import android.widget.ProgressBar;

/**
 * 居中显示的加载弹窗，淡出动画结束后关闭
 */
public class LoadingPopup {
    PopupWindow popupWindow;
    boolean shown;

    public LoadingPopup(Context context) {
        popupWindow = new PopupWindow(new ProgressBar(context),
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * 在anchor所在窗口的中央显示
     */
    public void show(View anchor) {
        shown = true;
        // Showing is posted to the anchor's message queue, so it happens later on the UI thread
        // rather than inside this call; shown is already true before it runs.
        anchor.post(new PopupShowRunnable(this, anchor));
    }

    /**
     * 淡出后关闭
     */
    public void hide() {
        // A popup that is not showing has nothing to fade, so its state is reset at once.
        if (!popupWindow.isShowing()) {
            dismiss();
            return;
        }
        AlphaAnimation fadeOut = new AlphaAnimation(1.0f, 0.0f);
        // The fade lasts 200 ms; DismissAnimationListener receives this popup for the end of the
        // fade.
        fadeOut.setDuration(200);
        fadeOut.setAnimationListener(new DismissAnimationListener(this));
        popupWindow.getContentView().startAnimation(fadeOut);
    }

    void dismiss() {
        // shown is cleared even when the popup never appeared.
        shown = false;
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }
}
