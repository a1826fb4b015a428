/*
 * Calls startServices on the given activity, on whichever thread runs the task.
 */
package pelraVia.invokePreLevel.endRaServer;

class StartServicesTask implements Runnable {

    final MainActivity callback;

    StartServicesTask(MainActivity cb) {
        callback = cb;
    }

    @Override
    public void run() {
        callback.startServices();
    }
}
