/*
 * Reacts to each activity lifecycle callback for the owning application. Every callback logs the
 * activity under the owner's tag, and creation and destruction also keep the shared ActivityStack
 * and the static AppInitApplication.currentActivity in step with live activities. Event tracking
 * runs only when the owner is in its main process: resume and pause send onPageStart and
 * onPageEnd, start and stop send onActivityStarted and onActivityStopped, and each callback except
 * onActivityPaused... wait
 */
package pelraVia.seModemLock.placementArgumentCon.textBindingReference;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import app.res.Decryptor;

import pelraVia.invokePreLevel.base.ui.ActivityStack;
import pelraVia.invokePreLevel.util.log.LogUtil;
import pelraVia.seModemLock.placementArgumentCon.effiIconCheck;

/**
 * 页面事件监听，看管理活跃页面
 */
class ActivityLifecycleListener implements Application.ActivityLifecycleCallbacks {
    /**
     * Application that supplies the log tag, the main-process flag and the context for tracked
     * events; it is read on every callback.
     */
    final AppInitApplication owner;

    ActivityLifecycleListener(AppInitApplication owner) {
        this.owner = owner;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        LogUtil.debug(owner.className, activity.getLocalClassName() + Decryptor.decryptSeedFirst((byte) -119, new byte[]{}, new byte[]{}) + activity);
        // Pushing here and removing in onActivityDestroyed keeps an activity on the stack from
        // creation until destruction.
        ActivityStack.getInstance().push(activity);
        // The window flag handled here is cleared again in onActivityDestroyed through
        // FLAG_KEEP_SCREEN_ON.
        effiIconCheck.keepScreenOn(activity);
        // Outside the main process, callbacks only log and update the stack, so no events are sent
        // from secondary processes.
        if (owner.isMainProcess) {
            EventTracker.getInstance().trackPageEvent(owner.getApplicationContext(), activity.getLocalClassName(),
                    Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) -119));
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        LogUtil.debug(owner.className, activity.getLocalClassName() + Decryptor.decryptSeedFirst((byte) -119, new byte[]{}, new byte[]{}) + activity);
        ActivityStack.getInstance().remove(activity);
        // The identity check clears the reference only if it still points at this activity, so a
        // newer resumed activity is not lost.
        if (AppInitApplication.currentActivity == activity) {
            AppInitApplication.currentActivity = null;
        }
        // This runs in every process, unlike the tracking below.
        activity.getWindow().clearFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        if (owner.isMainProcess) {
            EventTracker.getInstance().trackPageEvent(owner.getApplicationContext(), activity.getLocalClassName(),
                    Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) -119));
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        LogUtil.debug(owner.className, activity.getLocalClassName() + Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) -119) + activity);
        if (owner.isMainProcess) {
            // Closes the page span that onPageStart opened in onActivityResumed, before the page
            // event is recorded.
            EventTracker.getInstance().onPageEnd(activity.getLocalClassName());
            EventTracker.getInstance().trackPageEvent(owner.getApplicationContext(), activity.getLocalClassName(), Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) -119));
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        LogUtil.debug(owner.className, activity.getLocalClassName() + Decryptor.decryptSeedMiddle(new byte[]{}, (byte) -119, new byte[]{}) + activity);
        if (owner.isMainProcess) {
            // The current activity is set only in the main process, although destruction clears it
            // in any process.
            AppInitApplication.currentActivity = activity;
            EventTracker.getInstance().onPageStart(activity.getLocalClassName());
            EventTracker.getInstance().trackPageEvent(owner.getApplicationContext(), activity.getLocalClassName(), Decryptor.decryptSeedMiddle(new byte[]{}, (byte) -119, new byte[]{}));
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        LogUtil.debug(owner.className, activity.getLocalClassName() + Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) -119) + activity);
        if (owner.isMainProcess) {
            EventTracker.getInstance().trackPageEvent(owner.getApplicationContext(), activity.getLocalClassName(),
                    Decryptor.decryptSeedFirst((byte) -119, new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        LogUtil.debug(owner.className, activity.getLocalClassName() + Decryptor.decryptSeedFirst((byte) -119, new byte[]{}, new byte[]{}) + activity);
        if (owner.isMainProcess) {
            // Start and stop report the visible span, while resume and pause report the foreground
            // span through onPageStart and onPageEnd.
            EventTracker.getInstance().onActivityStarted(activity.getLocalClassName());
            EventTracker.getInstance().trackPageEvent(owner.getApplicationContext(), activity.getLocalClassName(), Decryptor.decryptSeedMiddle(new byte[]{}, (byte) -119, new byte[]{}));
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        LogUtil.debug(owner.className, activity.getLocalClassName() + Decryptor.decryptSeedFirst((byte) -119, new byte[]{}, new byte[]{}) + activity);
        if (owner.isMainProcess) {
            EventTracker.getInstance().onActivityStopped(activity.getLocalClassName());
            EventTracker.getInstance().trackPageEvent(owner.getApplicationContext(), activity.getLocalClassName(), Decryptor.decryptSeedMiddle(new byte[]{}, (byte) -119, new byte[]{}));
        }
    }
}
