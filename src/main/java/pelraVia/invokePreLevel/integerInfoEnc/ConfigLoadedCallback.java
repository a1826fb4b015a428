/*
 * Listener run when the remote config has loaded: it logs the current flags, starts the cache
 * controller once if nothing else is active, and applies a configured retry limit to the loaders.
 */
package pelraVia.invokePreLevel.integerInfoEnc;

import app.res.Decryptor;

import pelraVia.invokePreLevel.device.log.DebugLog;
import pelraVia.seModemLock.placementArgumentCon.constants.RemoteConfig;
import pelraVia.seModemLock.placementArgumentCon.nestIntegerAs.ConfigListener;

import app.ads.loader.BaseAdLoader;

class ConfigLoadedCallback implements ConfigListener {
    @Override
    public void onLoaded() {
        DebugLog.log(AdCacheController.getModuleTag(), Decryptor.decryptSeedFirst((byte) -64, new byte[0], new byte[0]));
        DebugLog.log(AdCacheController.getModuleTag(), Decryptor.decryptWithKey(new byte[0], new byte[0], (byte) -64) + AdCacheController.isActive + Decryptor.decryptSeedFirst((byte) -64, new byte[0], new byte[0]) + randomHa.consoleEnabled + Decryptor.decryptSeedMiddle(new byte[0], (byte) -64, new byte[0]) + specificationInterface.consoleMode + Decryptor.decryptSeedFirst((byte) -64, new byte[0], new byte[0]) + coLeve.showBanner);
        // initOnce runs only when the controller is inactive and neither console flag nor the
        // banner flag is set; setting isActive afterwards keeps later callbacks from calling it
        // again.
        if (!AdCacheController.isActive && !randomHa.consoleEnabled && !specificationInterface.consoleMode && !coLeve.showBanner) {
            AdCacheController.initOnce();
            AdCacheController.isActive = true;
        }
        int retryCount = RemoteConfig.getRetryCount();
        // A zero or negative count leaves the loaders' current maximum retry unchanged.
        if (retryCount > 0) {
            BaseAdLoader.setMaxRetry(retryCount);
        }
    }
}
