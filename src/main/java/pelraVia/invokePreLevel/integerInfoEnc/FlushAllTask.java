package pelraVia.invokePreLevel.integerInfoEnc;

import app.ads.loader.BaseAdLoader;

class FlushAllTask implements Runnable {
    @Override
    public void run() {
        for (BaseAdLoader loader : cachSubscript.moduleMap.values()) {
            loader.tryLoad();
        }
    }
}
