package pelraVia.invokePreLevel.integerInfoEnc;

import app.ads.loader.BaseAdLoader;

class FlushAllTask implements Runnable {
    @Override
    public void run() {
        for (BaseAdLoader loader : AdCacheBase.moduleMap.values()) {
            loader.tryLoad();
        }
    }
}
