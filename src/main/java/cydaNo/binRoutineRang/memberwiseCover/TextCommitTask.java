package cydaNo.binRoutineRang.memberwiseCover;

// Hands a field's text to the engine (on its thread) when the field lets go of the focus.
class TextCommitTask implements Runnable {
    final EditFocusListener listener;
    final String text;

    TextCommitTask(EditFocusListener listener, String text) {
        this.listener = listener;
        this.text = text;
    }

    @Override
    public void run() {
        fracPointer.resOpAss(listener.task.id, text, null);
    }
}
