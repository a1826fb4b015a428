/*
 * Calls stopServices on the stored activity when run, with no checks.
 */
package pelraVia.invokePreLevel.endRaServer;

class StopServicesTask implements Runnable {
    final MainActivity host;

    StopServicesTask(MainActivity host) {
        this.host = host;
    }

    @Override
    public void run() {
        host.stopServices();
    }
}
