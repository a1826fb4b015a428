/*
 * Walks the registered loaders and makes three calls in a fixed order, each with the activity that
 * AdCacheBase holds when the task runs, not when it was built.
 */
package pelraVia.invokePreLevel.integerInfoEnc;

import app.ads.loader.BaseAdLoader;

/**
 * Attaches the interstitial units that specificationInterface shows, on every usable loader.
 */
class InterstitialAttachTask implements Runnable {
    @Override
    public void run() {
        for (BaseAdLoader loader : AdCacheBase.moduleMap.values()) {
            // A loader that is switched off still takes part while the configured mode is ALL.
            if (loader.isEnabled() || AdCacheBase.resolveState() == AdMode.ALL) {
                loader.loadInterstitial2(AdCacheBase.currentActivity);
                loader.presentAd(AdCacheBase.currentActivity);
                loader.prepareActivity(AdCacheBase.currentActivity);
            }
        }
    }
}
