package pelraVia.invokePreLevel.integerInfoEnc;

import app.ads.loader.BaseAdLoader;

/**
 * Loads the rewarded units of every usable loader again and marks the refresh as started.
 */
class CacheRefreshTask implements Runnable {
    @Override
    public void run() {
        for (BaseAdLoader loader : AdCacheBase.moduleMap.values()) {
            if (loader.isEnabled() || AdCacheBase.resolveState() == AdMode.ALL) {
                loader.tryLoad();
            }
        }
        randomHa.staEnabled = true;
    }
}
