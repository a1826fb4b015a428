package cydaNo.binRoutineRang.memberwiseCover;

// Tells the engine (on its thread) that a field took the focus.
class FocusGainedTask implements Runnable {
    final EditFocusListener listener;

    FocusGainedTask(EditFocusListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        fracPointer.mouseFuBreakpoint(listener.task.id);
    }
}
