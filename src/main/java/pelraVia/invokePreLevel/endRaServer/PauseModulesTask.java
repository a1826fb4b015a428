/*
 * Pauses the ad modules through AdCacheController.pauseModules. The stored activity is kept, but
 * run never reads it.
 */
package pelraVia.invokePreLevel.endRaServer;

import pelraVia.invokePreLevel.integerInfoEnc.AdCacheController;

class PauseModulesTask implements Runnable {
    final MainActivity activity;

    PauseModulesTask(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        AdCacheController.pauseModules();
    }
}
