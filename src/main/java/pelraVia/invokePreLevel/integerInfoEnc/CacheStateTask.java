package pelraVia.invokePreLevel.integerInfoEnc;

import app.ads.loader.BaseAdLoader;

import pelraVia.invokePreLevel.device.log.DebugLog;

/**
 * Switches caching on or off for every loader; the ad position is only logged.
 */
class CacheStateTask implements Runnable {
    final boolean cachingEnabled;
    final int adPosition;

    CacheStateTask(boolean cachingEnabled, int adPosition) {
        this.cachingEnabled = cachingEnabled;
        this.adPosition = adPosition;
    }

    @Override
    public void run() {
        DebugLog.log(AdCacheController.getModuleTag(), cachingEnabled + " " + adPosition);
        for (BaseAdLoader loader : AdCacheBase.moduleMap.values()) {
            loader.setLoading(cachingEnabled);
        }
    }
}
