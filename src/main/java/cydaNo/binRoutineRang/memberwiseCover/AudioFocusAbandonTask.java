package cydaNo.binRoutineRang.memberwiseCover;

// After the focus is given up, the engine's interruption state is cleared.
class AudioFocusAbandonTask implements Runnable {
    @Override
    public void run() {
        AudioFocusHelper.inheClone(0);
    }
}
