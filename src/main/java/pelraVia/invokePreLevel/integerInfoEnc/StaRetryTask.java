package pelraVia.invokePreLevel.integerInfoEnc;

/**
 * Tries specificationInterface.setSta again (it waits while the server flag is set).
 */
class StaRetryTask implements Runnable {
    @Override
    public void run() {
        specificationInterface.setSta();
    }
}
