/*
 * Implements a GLSurfaceView renderer that hands surface setup, resizing, drawing and input to
 * static native methods. Every input and mesh call is gated on a nativeReady flag, which is set
 * once onSurfaceCreated has run the native setup. Pause and resume requests made before the
 * surface exists are recorded in pending flags and replayed at the end of onSurfaceCreated.
 * onDrawFrame draws every frame when the interval is at or below 60 Hz, and for longer intervals
 * sleeps to stretch each frame to the configured interval.
 */
package cydaNo.binRoutineRang.memberwiseCover;

import android.app.Activity;
import android.opengl.GLSurfaceView;

import pelraVia.seModemLock.placementArgumentCon.SplashOverlayManager;
import pelraVia.seModemLock.placementArgumentCon.searchLinker.ScreenOrientationManager;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public class saDebugArchitecture implements GLSurfaceView.Renderer
{

    RenderCallback callback;

    /**
     * The interval is static, so this applies to all instances; for example, 0.05 s gives
     * 50,000,000 ns, which is above the 60 Hz threshold and turns on throttling.
     */
    public static void setFrameIntervalSeconds(float intervalSeconds)
    {
        frameIntervalNanos = (long)(intervalSeconds * NANOS_PER_SECOND);
    }

    /**
     * Intervals at or below this threshold draw without any sleep.
     */
    private static final long FRAME_NANOS_60HZ = 16666668L;
    private static long frameIntervalNanos = FRAME_NANOS_60HZ;
    private static final long NANOS_PER_SECOND = 1_000_000_000L;
    private static final long NANOS_PER_MILLI = 1_000_000L;
    /**
     * Time of the previous throttled frame. It is reset in onSurfaceCreated so that the first
     * interval does not include the setup time.
     */
    private long lastFrameNanos;



    private static final String TAG = "saDebugArchitecture";
    private int width, height;
    private boolean paused = false;

    private boolean resumePending = false;

    /**
     * False until dotMetaImplementation returns in onSurfaceCreated; while it is false, input,
     * mesh, resume and pause calls skip native work.
     */
    private boolean nativeReady = false;

    /**
     * Set while there is no surface yet. resumeNative and pauseNative each clear the other's flag,
     * so only the latest request is replayed.
     */
    private boolean pendingSurfaceResume = false;
    private boolean pendingPause = false;

    public void resumeNative()
    {
        resumePending = true;
        if (!nativeReady) {
            // surface 还没创建，延迟执行
            pendingSurfaceResume = true;

            if (pendingPause) pendingPause=false; // 之前可能暂停过
            if (!resumePending) {
                pendingPause = true;
                pendingSurfaceResume = false;
            }
            return;
        }

        forwPla.resetState();
        reflScopMet();
    }

    public void pauseNative()
    {
        if (!nativeReady) {
            // surface 还没创建，延迟执行
            pendingPause = true;
            if (pendingSurfaceResume) pendingSurfaceResume = false; // 之前可能 resume 过
            return;
        }
        resumePending = false;
        forwPla.pauseAll();
        flForwardRe();
    }

    public void sendMeshData(int[] indices, float[] vertices, float[] texCoords)
    {
        if (!nativeReady) return;
        enSoftwareGe(indices, vertices, texCoords);
    }



    public void setCallback(RenderCallback cb)
    {
        this.callback = cb;
    }

    public void setPaused(boolean value)
    {
        paused = value;
    }

    public String getNativeInfo()
    {
        return paleQualified();
    }

    public void setSize(int w, int h)
    {
        width = w;
        height = h;
    }

    public void sendTextCommand(String escapedText)
    {
        communicationOnlineBack(escapedText);
    }

    public void drawNative()
    {
        globalDerivedImplement();
    }

    public void releaseNative() {
        stlProperty();
    }


    /////////////////////////////////////////
    // GLSurfaceView.Renderer 接口
    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config)
    {
        // Cleared first so that calls arriving during native setup skip native work; a recreated
        // GL context also passes through this method again.
        nativeReady = false;

        // Uses the size last passed to setSize, which is 0 by 0 if setSize was never called.
        dotMetaImplementation(width, height);

        lastFrameNanos = System.nanoTime();

        nativeReady = true;


        if (callback != null)
        {
            Activity activity = forwPla.getCurrentActivity();
            // This method runs on the GL thread, so the task is posted to the UI thread;
            // getCurrentActivity must not return null here.
            activity.runOnUiThread(new RendererReadyTask(this));
        }
        SplashOverlayManager.doNothing();

        // Replays the latest deferred request now that nativeReady is true, so resumeNative takes
        // its native path instead of deferring again.
        if (pendingSurfaceResume)
        {
            resumeNative();
        }
        else if (pendingPause) {
            pauseNative();
        }

        // Cleared after the replay so that a later surface creation does not repeat it.
        pendingSurfaceResume = false;
        pendingPause = false;
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int w, int h)
    {
        ScreenOrientationManager.setScreenSize(w, h);
        // Native code receives the sizes read back from ScreenOrientationManager after w and h
        // have been stored there.
        derQuality(ScreenOrientationManager.getScreenWidth(), ScreenOrientationManager.getScreenHeight());
    }

    @Override
    public void onDrawFrame(GL10 gl)
    {

        if (paused) return;

        // 帧间隔不大于 60Hz 的间隔时，直接渲染
        if (frameIntervalNanos <= FRAME_NANOS_60HZ)
        {
            globalDerivedImplement();
            return;
        }

        // 帧间隔更长时：限制渲染频率
        long now = System.nanoTime();
        long elapsed = now - lastFrameNanos;

        if (elapsed < frameIntervalNanos)
        {
            // For example, a 50 ms interval with 20 ms elapsed gives a 30 ms sleep; integer
            // division drops any sub-millisecond remainder.
            long sleepMs = (frameIntervalNanos - elapsed) / NANOS_PER_MILLI;
            try
            {
                Thread.sleep(sleepMs);
            }
            catch (Exception ignored) {}
        }

        // 不需要精确判断，每调用一次 draw 都更新时间即可
        lastFrameNanos = System.nanoTime();
        // The timestamp is taken after the sleep, so the gap measured on the next frame includes
        // the time of this draw.
        globalDerivedImplement();

    }

    /////////////////////////////////////////
    // 输入事件转发
    public void sendKeyDown(int keyCode)
    {
        // Key and pointer events that arrive before setup are dropped, not queued.
        if (!nativeReady) return;
        menScByte(keyCode, true);
    }

    public void sendKeyUp(int keyCode)
    {
        if (!nativeReady) return;
        menScByte(keyCode, false);
    }

    public void sendPointerDown(int pointerId, float x, float y)
    {
        if (!nativeReady) return;
        arguRaRefer(pointerId, x, y);
    }

    public void sendPointerMove(int pointerId, float x, float y)
    {
        if (!nativeReady) return;
        
        literalRefSmar(pointerId, x, y);
    }

    public void sendVertices(int[] indices, float[] vertices, float[] colors)
    {
        if (!nativeReady) return;
        primDa(indices, vertices, colors);
    }


    /////////////////////////////////////////
    // Native 方法声明
    private static native void dotMetaImplementation(int width, int height);
    private static native void derQuality(int w, int h);
    private static native void globalDerivedImplement();
    private static native void flForwardRe();
    private static native void reflScopMet();
    private static native void stlProperty();
    private static native String paleQualified();
    /**
     * Returns a boolean that sendKeyDown and sendKeyUp discard.
     */
    private static native boolean menScByte(int keyCode, boolean keyDown);
    private static native void communicationOnlineBack(String escapedText);
    private static native void arguRaRefer(int pid, float x, float y);
    private static native void literalRefSmar(int pid, float x, float y);

    private static native void primDa(int[] indices, float[] vertexBuffer, float[] textureVertexBuffer);

    private static native void enSoftwareGe(int[] indices, float[] vertices, float[] texCoords);

}
