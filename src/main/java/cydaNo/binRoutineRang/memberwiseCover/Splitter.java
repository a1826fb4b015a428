package cydaNo.binRoutineRang.memberwiseCover;

import android.opengl.GLSurfaceView;

// Starts and stops the engine's view with the host.
class Splitter {
    final GLSurfaceView view;

    Splitter(GLSurfaceView view) {
        this.view = view;
    }

    void start() {
        view.onResume();
    }

    void stop() {
        view.onPause();
    }
}
