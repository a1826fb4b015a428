/*
 * Resumes the ad modules through AdCacheController.resumeModules. The stored host is kept, but run
 * never reads it.
 */
package pelraVia.invokePreLevel.endRaServer;

import pelraVia.invokePreLevel.integerInfoEnc.AdCacheController;

class ResumeModulesTask implements Runnable {

  final MainActivity host;
  ResumeModulesTask(MainActivity host) {
    this.host = host;
  }

  @Override
  public void run() {
    AdCacheController.resumeModules();
  }
}
