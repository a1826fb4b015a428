package cydaNo.binRoutineRang.memberwiseCover;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;

import pelraVia.invokePreLevel.device.log.Logger;
import pelraVia.seModemLock.placementArgumentCon.restrictionCliAssign.facilityConsole;

import java.util.concurrent.Executor;

/**
 * The activity that hosts the native engine: its root layout, the engine's GL view, and the services
 * (forwPla) the engine calls. Tasks for the engine run on the GL view's thread.
 */
public class distSplitterEv extends Activity implements SplitterActivity, ActivityHost, HostActivity, ActivityRef,
        BillingSession, Executor, RenderCallback {
    private static final String TAG = distSplitterEv.class.getSimpleName();

    protected DelayedLayoutFrameLayout rootLayout;
    protected EngineGLView glView;
    protected EngineViewLifecycle viewLifecycle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rootLayout = new DelayedLayoutFrameLayout(this);
        glView = new EngineGLView(this);
        glView.renderer.setCallback(this);
        rootLayout.addView(glView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        setContentView(rootLayout);
        viewLifecycle = new EngineViewLifecycle(glView);
        EditFieldRegistry.context = this;
        EditFieldRegistry.editContainer = rootLayout;
        EditFieldRegistry.host = new EditHost(this);
        VideoViewManager.instance = new VideoViewManager(this, rootLayout);
        forwPla.init(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        forwPla.registerReceiver(this);
        forwPla.markResumed();
        runOnUiThread(new EngineViewStartTask(viewLifecycle));
        try {
            AudioFocusHelper.requestFocus(this);
        } catch (RuntimeException e) {
            // the audio service is looked up by a hidden name; without it there is no focus to manage
            Logger.error(TAG, e.toString());
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        try {
            AudioFocusHelper.abandonFocus(this);
        } catch (RuntimeException e) {
            Logger.error(TAG, e.toString());
        }
        runOnUiThread(new EngineViewStopTask(viewLifecycle));
        forwPla.markPaused();
        forwPla.unregisterReceiver(this);
    }

    // Results of the photo pick / capture / crop go to the photo bridge.
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        facilityConsole.onActivityResult(requestCode, resultCode, data);
    }

    // Runs the task on the engine's thread.
    public void postTask(Runnable task) {
        queueEvent(task);
    }

    @Override
    public void execute(Runnable task) {
        queueEvent(task);
    }

    @Override
    public void queueEvent(Runnable runnable) {
        glView.queueEvent(runnable);
    }

    // The engine asks the screen to stay on (or not).
    @Override
    public void setHostFlag(boolean state) {
        runOnUiThread(new KeepScreenOnTask(viewLifecycle, state));
    }

    @Override
    public void sendMessage(ByteMessage message) {
        queueEvent(message);
    }

    // An engine event goes to the registered log sink.
    @Override
    public void sendEvent(String name, String origin) {
        CallbackHandler handler = forwPla.getCallbackHandler();
        if (handler != null) {
            handler.log(name, origin);
        }
    }

    // Once the engine has its surface, keys go to its view.
    @Override
    public void onRendererReady() {
        glView.requestFocus();
    }

    // The engine's store writes at once (commit), so nothing is left to sync on the Java side.
    public static void sync() {
    }
}
