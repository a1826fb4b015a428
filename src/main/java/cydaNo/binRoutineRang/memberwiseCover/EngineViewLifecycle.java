package cydaNo.binRoutineRang.memberwiseCover;

import android.opengl.GLSurfaceView;

// Starts and stops the engine's view with the host.
class EngineViewLifecycle {
    final GLSurfaceView view;

    EngineViewLifecycle(GLSurfaceView view) {
        this.view = view;
    }

    void start() {
        view.onResume();
    }

    void stop() {
        view.onPause();
    }
}
