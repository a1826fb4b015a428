/*
 * Calls pauseAds on every loader in the shared module map, in iteration order, and then sets
 * RequestThrottle.paused back to false.
 */
package pelraVia.invokePreLevel.integerInfoEnc;

import java.util.Iterator;

import app.ads.loader.BaseAdLoader;

class PauseAdsTask implements Runnable {
    @Override
    public void run() {
        Iterator<BaseAdLoader> iterator = AdCacheBase.moduleMap.values().iterator();

        while(iterator.hasNext()) {
            BaseAdLoader loader = iterator.next();
            loader.pauseAds();
        }

        RequestThrottle.paused = false;
    }
}
