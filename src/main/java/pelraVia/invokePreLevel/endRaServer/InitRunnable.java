package pelraVia.invokePreLevel.endRaServer;

import pelraVia.invokePreLevel.integerInfoEnc.ModuleManager;

class InitRunnable implements Runnable {

  final MainActivity host;
  InitRunnable(MainActivity host) {
    this.host = host;
  }

  @Override
  public void run() {
    ModuleManager.resumeModules();
  }
}
