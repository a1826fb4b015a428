package pelraVia.invokePreLevel.endRaServer;

import pelraVia.invokePreLevel.integerInfoEnc.AdCacheController;

class InitRunnable implements Runnable {

  final MainActivity host;
  InitRunnable(MainActivity host) {
    this.host = host;
  }

  @Override
  public void run() {
    AdCacheController.resumeModules();
  }
}
