package pelraVia.invokePreLevel.integerInfoEnc;

import app.ads.loader.BaseAdLoader;

/**
 * Attaches the rewarded unit that earns tokens, on every usable loader.
 */
class TokenUnitAttachTask implements Runnable {
    @Override
    public void run() {
        for (BaseAdLoader loader : AdCacheBase.moduleMap.values()) {
            if (loader.isEnabled() || AdCacheBase.resolveState() == AdMode.ALL) {
                loader.startLoad(AdCacheBase.currentActivity);
            }
        }
    }
}
