package pelraVia.invokePreLevel.endRaServer;

class RefreshTask implements Runnable {
    final MainActivity host;

    RefreshTask(MainActivity host) {
        this.host = host;
    }

    @Override
    public void run() {
        host.stopServices();
    }
}
