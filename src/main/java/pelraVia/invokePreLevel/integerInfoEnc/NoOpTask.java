package pelraVia.invokePreLevel.integerInfoEnc;

class NoOpTask implements Runnable {
    @Override
    public void run() {
    }
}
