package pelraVia.invokePreLevel.integerInfoEnc;

class FlushPendingTask implements Runnable {
    @Override
    public void run() {
        PendingState.pending = false;
        PendingState.flushPending();
    }
}
