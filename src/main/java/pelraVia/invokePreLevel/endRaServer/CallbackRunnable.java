package pelraVia.invokePreLevel.endRaServer;

class CallbackRunnable implements Runnable {

    final MainActivity callback;

    CallbackRunnable(MainActivity cb) {
        callback = cb;
    }

    @Override
    public void run() {
        callback.startServices();
    }
}
