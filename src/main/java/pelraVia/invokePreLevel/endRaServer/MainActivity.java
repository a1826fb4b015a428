/*
 * Drives the app's activity lifecycle: each callback logs, then starts, pauses, resumes, stops or
 * tears down the AdCacheController modules and the atomMethod helper. When AdScheduler.isReady()
 * is false, that work is wrapped in a task object such as StartServicesTask or ResumeModulesTask
 * and posted to AdScheduler with a priority instead of running at once. onCreate registers
 * trackers and a callback handler, then queues the startup tasks, and onDestroy ends with the
 * process killing itself. The wasStopped and inBackground flags carry state between callbacks.
 */
package pelraVia.invokePreLevel.endRaServer;

import android.app.ActivityManager;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;

import app.res.Decryptor;

import pelraVia.contEntity.attPriority.NativeBridge;
import pelraVia.contEntity.impoDataDisk.returnProfilerBackward;
import pelraVia.invokePreLevel.integerInfoEnc.AdCacheController;
import pelraVia.invokePreLevel.util.log.LogUtil;
import pelraVia.seModemLock.placementArgumentCon.events.TenjinTracker;
import pelraVia.seModemLock.placementArgumentCon.textBindingReference.EventTracker;
import pelraVia.seModemLock.placementArgumentCon.taskqueue.AdScheduler;

import app.framework.base.activity.BaseActivity;
import cydaNo.binRoutineRang.memberwiseCover.forwPla;

import app.ads.loader.BaseAdLoader;

public class MainActivity extends BaseActivity {

    /**
     * Shared tag for every log call here, and also passed as the event argument to
     * trackRealtimeEventSimple on a back press.
     */
    private static final String logTag = Decryptor.decryptSeedFirst((byte) 2, new byte[]{}, new byte[]{});

    /**
     * Package-private and never assigned in this class; onRestart reads it, and while it is false
     * a restart re-runs the service start path.
     */
    boolean wasStopped = false;
    /**
     * Set true in onStop just before BackgroundNoticeTask is posted and reset in onRestart, so
     * when that task runs 200 ms later the flag shows whether a restart came in between.
     */
    boolean inBackground = false;

    final void stopServices() {
        LogUtil.debug(logTag, Decryptor.decryptSeedMiddle(new byte[]{}, (byte) 2, new byte[]{}));
        // Called directly from onStop only when AdScheduler is ready.
        AdCacheController.stopModules();
        atomMethod.clearCallbacks();
    }

    final void startServices() {
        try {
            LogUtil.debug(logTag, Decryptor.decryptSeedFirst((byte) 2, new byte[]{}, new byte[]{}));
            // Any exception from processLaunch is logged with its message and swallowed, so it
            // never propagates into onRestart.
            AdCacheController.processLaunch(forwPla.getCurrentActivity());
        } catch (Exception e) {
            LogUtil.error(logTag, e.getMessage());
        }
    }

    private void killAppProcesses() {
        try {
            ActivityManager am = (ActivityManager) getSystemService(Decryptor.decryptSeedMiddle(new byte[]{}, (byte) 2, new byte[]{}));
            // Other processes are killed first, because killing this process's own pid ends
            // execution and nothing after it would run.
            for (ActivityManager.RunningAppProcessInfo pi : am.getRunningAppProcesses()) {
                if (pi.pid != android.os.Process.myPid()) {
                    android.os.Process.killProcess(pi.pid);
                }
            }
        } catch (Exception e) {
        }
        // The empty catch above means a failure while listing processes, such as a null list,
        // still reaches this self-kill.
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    protected void initializeServices() {

        LogUtil.debug(logTag, Decryptor.decryptSeedMiddle(new byte[]{}, (byte) 2, new byte[]{}));

        // Order is consent setup, then the atomMethod play-services check, then the current time
        // is stored through BaseAdLoader.setLastAdTime.
        initConsent();
        atomMethod.checkPlayServices(this);
        BaseAdLoader.setLastAdTime(System.currentTimeMillis());
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Acts only on the key-down half of a back press, so one press logs, tracks and shows the
        // confirmation dialog once rather than twice.
        if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            EventTracker.getInstance().trackRealtimeEventSimple(getApplicationContext(), logTag, Decryptor.decryptSeedFirst((byte) 2, new byte[]{}, new byte[]{}));
            LogUtil.info(logTag, Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) 2));
            DialogHelper.getInstance().showConfirmDialog(this);
        }
        // system keys (back, volume, ...) stay with the window; the others go on to the views (the engine's GL view)
        return !event.isSystem() && super.dispatchKeyEvent(event);
    }

    public void scheduleStartupTasks() {
        // ConfigFileChecker goes in through postDefault and InitServicesTask at low priority;
        // drain() is then called so the queued work is processed from onCreate.
        AdScheduler.postDefault(new ConfigFileChecker(this), 1);
        AdScheduler.post(new InitServicesTask(this), AdScheduler.PRIORITY_LOW, true, true);
        AdScheduler.getInstance().drain();
    }

    protected void initConsent() {
        NativeBridge.initialize(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // atomMethod gets first chance at the result; the base handler runs only when it returns
        // false.
        if (!atomMethod.onActivityResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        LogUtil.debug(logTag, Decryptor.decryptSeedMiddle(new byte[]{}, (byte) 2, new byte[]{}));

        super.onCreate(savedInstanceState);

        EventTracker.getInstance().trackRealtimeEventSimple(getApplicationContext(), Decryptor.decryptSeedFirst((byte) 2, new byte[]{}, new byte[]{}), Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) 2));

        // Catching Throwable rather than Exception keeps tracker errors of any kind from aborting
        // onCreate.
        try {
            TenjinTracker.init(this);
        } catch (Throwable e) {
            LogUtil.error(logTag, Decryptor.decryptSeedFirst((byte) 2, new byte[]{}, new byte[]{}) + e.getMessage());
        }

        returnProfilerBackward.handleActivity(this);

        getWindow().setBackgroundDrawableResource(android.R.color.black);
        forwPla.setCallbackHandler(new LogCallback());

        // Scheduling comes after all the setup above in onCreate.
        scheduleStartupTasks();

        LogUtil.debug(logTag, Decryptor.decryptSeedMiddle(new byte[]{}, (byte) 2, new byte[]{}));
    }

    @Override
    protected void onDestroy() {
        LogUtil.debug(logTag, Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) 2));
        super.onDestroy();
        // Runs after super.onDestroy; killAppProcesses must stay last because the self-kill ends
        // the process.
        AdCacheController.initializeAll();
        atomMethod.release();
        killAppProcesses();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so later getIntent calls see the newest intent, not the
        // launch one.
        setIntent(intent);
    }

    @Override
    protected void onPause() {
        super.onPause();
        LogUtil.debug(logTag, Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) 2));

        if (AdScheduler.isReady()) {
            LogUtil.debug(logTag, Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) 2));
            AdCacheController.pauseModules();
        } else {
            LogUtil.debug(logTag, Decryptor.decryptSeedFirst((byte) 2, new byte[]{}, new byte[]{}));
            // Not ready: the pause is posted with urgency 1010 instead of being run now.
            AdScheduler.postWithUrgency(new PauseModulesTask(this), 1010, false);
        }

        try {
            TenjinTracker.onActivityPaused(this);
        } catch (Throwable e) {
            LogUtil.error(logTag, Decryptor.decryptSeedMiddle(new byte[]{}, (byte) 2, new byte[]{}) + e.getMessage());
        }

        try {
            returnProfilerBackward.refreshActivity();
        } catch (Throwable e) {
            LogUtil.error(logTag, Decryptor.decryptSeedMiddle(new byte[]{}, (byte) 2, new byte[]{}) + e.getMessage());
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        LogUtil.info(logTag, Decryptor.decryptSeedFirst((byte) 2, new byte[]{}, new byte[]{}));
        inBackground = false;

        // Only while wasStopped is false does a restart notify returnProfilerBackward and start
        // services again.
        if (!wasStopped) {
            returnProfilerBackward.roReflectionInf(Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) 2), null);

            if (AdScheduler.isReady()) {
                startServices();
            } else {
                AdScheduler.post(new StartServicesTask(this), AdScheduler.PRIORITY_BELOW_NORMAL, false, true);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        LogUtil.debug(logTag, Decryptor.decryptSeedFirst((byte) 2, new byte[]{}, new byte[]{}));

        // Same ready-or-post pattern as onPause, but the deferred resume is posted at
        // PRIORITY_HIGH.
        if (AdScheduler.isReady()) {
            AdCacheController.resumeModules();
        } else {
            AdScheduler.post(new ResumeModulesTask(this), AdScheduler.PRIORITY_HIGH, false, true);
        }

        try {
            TenjinTracker.onActivityCreated(this);
        } catch (Throwable e) {
            LogUtil.error(logTag, Decryptor.decryptSeedFirst((byte) 2, new byte[]{}, new byte[]{}) + e.getMessage());
        }

        try {
            returnProfilerBackward.refreshUi();
        } catch (Throwable e) {
            LogUtil.error(logTag, Decryptor.decryptSeedFirst((byte) 2, new byte[]{}, new byte[]{}) + e.getMessage());
        }
    }

    @Override
    protected void onStart() {
        LogUtil.debug(logTag, Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) 2));
        super.onStart();
        // When ready, AdCacheController.destroyModules runs before atomMethod.warmUp; otherwise
        // ReleaseTask is posted at normal priority.
        if (AdScheduler.isReady()) {
            AdCacheController.destroyModules();
            atomMethod.warmUp();
        } else {
            AdScheduler.post(new ReleaseTask(this), AdScheduler.PRIORITY_NORMAL, false, true);
        }
    }

    @Override
    protected void onStop() {
        LogUtil.debug(logTag, Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) 2));
        super.onStop();

        inBackground = true;
        // new Handler() binds to the looper of the calling thread, here the main thread, since
        // onStop runs there.
        new Handler().postDelayed(new BackgroundNoticeTask(this), 200);
        if (AdScheduler.isReady()) {
            stopServices();
        } else {
            // Not ready: the stop is posted with urgency 2000 rather than called directly.
            AdScheduler.postWithUrgency(new StopServicesTask(this), 2000, false);
        }
    }
}
