/*
 * Sets up an OpenGL ES 2 surface drawn by saDebugArchitecture and lets it take focus, so it can
 * receive keys. Size changes and key presses go on to that renderer. Its native side is resumed
 * after the surface resumes and paused before the surface pauses.
 */
package cydaNo.binRoutineRang.memberwiseCover;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.view.KeyEvent;

// The engine's GL view: an ES 2 surface drawn by saDebugArchitecture.
public class EngineGLView extends GLSurfaceView {
    final saDebugArchitecture renderer;

    public EngineGLView(Context context) {
        super(context);
        setEGLContextClientVersion(2);
        setEGLConfigChooser(new EglConfigChooser(8, 8, 8, 8, 16, 8, 0));
        renderer = new saDebugArchitecture();
        setRenderer(renderer);
        setFocusable(true);
        setFocusableInTouchMode(true);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        renderer.setSize(w, h);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The key is handled on the GL thread rather than on the UI thread, and every key down is
        // reported as consumed.
        queueEvent(new RendererKeyTask(this, keyCode));
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        renderer.resumeNative();
    }

    @Override
    public void onPause() {
        renderer.pauseNative();
        super.onPause();
    }
}
