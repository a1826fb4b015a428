package pelraVia.invokePreLevel.endRaServer;

import pelraVia.invokePreLevel.integerInfoEnc.AdCacheController;

class StartupRunnable implements Runnable {
    final MainActivity server;

    StartupRunnable(MainActivity server) {
        this.server = server;
    }

    @Override
    public void run() {
        AdCacheController.pauseModules();
    }
}
