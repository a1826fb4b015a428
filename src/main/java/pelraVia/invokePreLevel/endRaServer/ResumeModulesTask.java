package pelraVia.invokePreLevel.endRaServer;

import pelraVia.invokePreLevel.integerInfoEnc.ModuleManager;

class ResumeModulesTask implements Runnable {

  final MainActivity host;
  ResumeModulesTask(MainActivity host) {
    this.host = host;
  }

  @Override
  public void run() {
    ModuleManager.resumeModules();
  }
}
