package cydaNo.binRoutineRang.memberwiseCover;

class RendererKeyTask implements Runnable {
    final datagramClipboard holder;
    final int keyCode;

    RendererKeyTask(datagramClipboard holder, int keyCode) {
        this.holder = holder;
        this.keyCode = keyCode;
    }

    @Override
    public void run() {
        holder.renderer.sendKeyDown(keyCode);
    }
}
