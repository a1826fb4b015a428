/*
 * Destroys the ad modules through AdCacheController, then calls atomMethod.warmUp. The stored host
 * is never read by run.
 */
package pelraVia.invokePreLevel.endRaServer;

import pelraVia.invokePreLevel.integerInfoEnc.AdCacheController;

class ReleaseTask implements Runnable {
    final MainActivity host;

    ReleaseTask(MainActivity host) {
        this.host = host;
    }

    @Override
    public void run() {
        AdCacheController.destroyModules();
        atomMethod.warmUp();
    }
}
