package pelraVia.invokePreLevel.endRaServer;

import pelraVia.invokePreLevel.integerInfoEnc.ModuleManager;

class ReleaseTask implements Runnable {
    final MainActivity host;

    ReleaseTask(MainActivity host) {
        this.host = host;
    }

    @Override
    public void run() {
        ModuleManager.destroyModules();
        atomMethod.warmUp();
    }
}
