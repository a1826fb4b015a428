/*
 * Reacts to a deferred update by posting work to the main thread that marks the loaders ready,
 * configures every registered loader through the cache controller, and then tracks an event.
 */
package pelraVia.invokePreLevel.integerInfoEnc;

import app.res.Decryptor;

import pelraVia.invokePreLevel.device.log.DebugLog;
import pelraVia.seModemLock.placementArgumentCon.DeferredUpdate;
import pelraVia.seModemLock.placementArgumentCon.textBindingReference.EventTracker;

import app.ads.loader.BaseAdLoader;

class DeferredSetupCallback implements DeferredUpdate.UpdateListener {
    @Override
    public void onUpdate() {
        DebugLog.log(AdCacheController.getModuleTag(), Decryptor.decryptSeedFirst((byte) -64, new byte[0], new byte[0]));
        AdCacheBase.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                // Readiness is set before any loader is configured, and the event is tracked only
                // after the loop has gone through all loaders.
                BaseAdLoader.setReady(true);
                for (BaseAdLoader loader : AdCacheBase.moduleMap.values()) {
                    AdCacheController.configureComponent(loader);
                }
                EventTracker.getInstance().trackEvent(Decryptor.decryptWithKey(new byte[0], new byte[0], (byte) -5), "");
            }
        });
    }
}
