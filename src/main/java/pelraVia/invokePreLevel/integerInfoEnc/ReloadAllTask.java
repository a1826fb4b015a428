package pelraVia.invokePreLevel.integerInfoEnc;

import app.ads.loader.BaseAdLoader;

/**
 * Loads again whatever every loader has attached.
 */
class ReloadAllTask implements Runnable {
    @Override
    public void run() {
        for (BaseAdLoader loader : AdCacheBase.moduleMap.values()) {
            loader.tryLoad();
        }
    }
}
