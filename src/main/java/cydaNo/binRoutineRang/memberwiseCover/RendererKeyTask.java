package cydaNo.binRoutineRang.memberwiseCover;

class RendererKeyTask implements Runnable {
    final EngineGLView holder;
    final int keyCode;

    RendererKeyTask(EngineGLView holder, int keyCode) {
        this.holder = holder;
        this.keyCode = keyCode;
    }

    @Override
    public void run() {
        holder.renderer.sendKeyDown(keyCode);
    }
}
