package pelraVia.invokePreLevel.integerInfoEnc;

import app.ads.loader.BaseAdLoader;

/**
 * Holder the loaders notify when a rewarded request ends (shown, dismissed or nothing to show):
 * the refresher that set it runs again, so the units load for the next request.
 */
public class RewardedRequestHolder {
    final CacheRefresher refresher;

    RewardedRequestHolder(CacheRefresher refresher) {
        this.refresher = refresher;
    }

    public void notifyComplete() {
        AdCacheBase.postDefault(refresher);
    }

    public void resetRetries() {
        BaseAdLoader.setRetryCount(0);
        notifyComplete();
    }
}
