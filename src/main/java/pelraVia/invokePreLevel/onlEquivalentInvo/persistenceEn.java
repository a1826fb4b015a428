/*
 * Abstract base for popup helpers: it implements ActivityListener with empty lifecycle hooks and
 * leaves initialization, activity attachment and popup checks to subclasses. showPopup inflates
 * the popup layout, wraps it in a focusable PopupWindow and shows it centred on a full-screen
 * container added to the activity. The window and the container are kept in fields and reused on
 * later calls. A tap on the layout's container or its close button dismisses the window and clears
 * the field, so the next showPopup builds a fresh window.
 */
package pelraVia.invokePreLevel.onlEquivalentInvo;

import com.example.game.R;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import app.res.Decryptor;

import pelraVia.invokePreLevel.device.ActivityListener;
import pelraVia.invokePreLevel.device.DeviceCheck;
import pelraVia.invokePreLevel.util.log.LogUtil;

public abstract class persistenceEn implements ActivityListener {

    private static final String TAG = persistenceEn.class.getCanonicalName();
    static final int timeoutMs = 4000;

    /**
     * Null until showPopup creates it, and null again after a click dismisses it.
     */
    PopupWindow popupWindow;
    /**
     * Added to the activity once and never removed in this class; later popups use it as their
     * anchor.
     */
    RelativeLayout container;

    public void onWindowChanged(Context currentContext, boolean hasFocus) {
    }

    public void onActivityResumed(Activity activity) {

    }

    /**
     * launcherActivity is ignored; only the context reaches the subclass.
     */
    public void initialize(Context currentContext, Activity launcherActivity) {
        onInitialize(currentContext);
    }

    public void onActivityStarted(Activity activity) {

    }

    public void onActivityStopped(Activity activity) {

    }

    public void onNewIntent(Activity activity, Intent data) {

    }

    public void onActivityPaused(Activity activity) {
    }

    public void onActivityCreated(Activity activity) {

    }

    public void onActivityReady(Activity activity) {
    }

    public void onActivityDestroyed(Activity activity) {

    }

    public void onBackPressed() {

    }

    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {

    }


    // Shows the popup centred over a full-screen container added to the activity.
    public void showPopup(final Activity activity) {
        LogUtil.debug(TAG, Decryptor.decryptSeedMiddle(new byte[]{}, (byte) -79, new byte[]{}));

        // With a null activity it logs an error and shows nothing.
        if (activity == null) {
            LogUtil.error(TAG, Decryptor.decryptSeedFirst((byte) -79, new byte[]{}, new byte[]{}));
            return;
        }

        // Inflated on every call, but the new view is only used when no popup window exists yet.
        View view = activity.getLayoutInflater().inflate(R.layout.activity_main, null);

        if (popupWindow == null) {
            RelativeLayout relativeLayout = view.findViewById(R.id.container);
            relativeLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The null check stops a second click after dismissal from calling dismiss on
                    // a null field.
                    if (popupWindow != null) {
                        popupWindow.dismiss();
                        popupWindow = null;
                    }
                }
            });

            Button button = view.findViewById(R.id.closeButton);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (popupWindow != null) {
                        popupWindow.dismiss();
                        popupWindow = null;
                    }
                }
            });
            // Focusable set to true, so the popup takes input focus and the back key dismisses it.
            popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        }

        if (container == null) {
            container = new RelativeLayout(activity);
            activity.addContentView(container, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }

        popupWindow.setOutsideTouchable(false);
        // Gravity.CENTER with zero offsets puts the popup in the middle of the container's window.
        popupWindow.showAtLocation(container, Gravity.CENTER, 0, 0);
    }

    public void onWindowFocusChanged(Activity activity) {

    }

    public void onDetach() {
        LogUtil.debug(TAG, Decryptor.decryptSeedMiddle(new byte[]{}, (byte) -79, new byte[]{}));
    }

    public void onOrientation(int orientation) {

    }

    /**
     * Availability depends only on network connectivity as reported by DeviceCheck.
     */
    public boolean isAvailable(Context context) {
        return DeviceCheck.isNetworkConnected(context);
    }

        /**
         * Both methods are implemented in native code and have no Java body.
         */
        public static native boolean cSwLhXtApzHGyL(boolean enabled);
        public static native void tVfk6gTAQwqppRTcD();

    public abstract void onInitialize(Context currentContext);

    public abstract void onActivityAttached(Activity activity);

    /**
     * DefaultPopupHelper answers this through the listener at once, with false.
     */
    public abstract void checkPopup(Activity activity, PopupCheckListener listener);
    }
