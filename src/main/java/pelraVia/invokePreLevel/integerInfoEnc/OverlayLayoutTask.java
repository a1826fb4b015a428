package pelraVia.invokePreLevel.integerInfoEnc;

import app.ads.loader.BaseAdLoader;

/**
 * Gives a newly configured loader its place in the banner container while banners are shown.
 */
class OverlayLayoutTask implements Runnable {
    final BaseAdLoader loader;

    OverlayLayoutTask(BaseAdLoader loader) {
        this.loader = loader;
    }

    @Override
    public void run() {
        if (coLeve.showBanner && BaseAdLoader.getTopLayout() != null && coLeve.bannerLayoutParams != null) {
            loader.attachActivity(AdCacheBase.currentActivity);
            loader.attachToLayout(BaseAdLoader.getTopLayout(), coLeve.bannerLayoutParams);
        }
    }
}
