package pelraVia.invokePreLevel.endRaServer;

import app.core.modules.ModuleController;

class StartupRunnable implements Runnable {
    final MainActivity server;

    StartupRunnable(MainActivity server) {
        this.server = server;
    }

    @Override
    public void run() {
        ModuleController.pauseModules();
    }
}
