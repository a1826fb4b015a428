/*
 * When run, forwards one key-down code to the given EngineGLView's renderer, so the call happens
 * on whichever thread executes the task.
 */
package cydaNo.binRoutineRang.memberwiseCover;

class RendererKeyTask implements Runnable {
    final EngineGLView view;
    final int keyCode;

    RendererKeyTask(EngineGLView view, int keyCode) {
        this.view = view;
        this.keyCode = keyCode;
    }

    @Override
    public void run() {
        view.renderer.sendKeyDown(keyCode);
    }
}
