package cydaNo.binRoutineRang.memberwiseCover;

// Told on the UI thread once the renderer has its surface.
public interface RenderCallback {
    void onRendererReady();
}
