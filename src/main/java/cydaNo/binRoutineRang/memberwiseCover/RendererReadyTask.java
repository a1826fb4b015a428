/*
 * Runnable that, when run, calls onRendererReady on the callback stored in the given renderer's
 * callback field.
 */
package cydaNo.binRoutineRang.memberwiseCover;

class RendererReadyTask implements Runnable {
    final saDebugArchitecture renderer;

    RendererReadyTask(saDebugArchitecture renderer) {
        this.renderer = renderer;
    }

    @Override
    public void run() {
        renderer.callback.onRendererReady();
    }
}
