/*
 * Scoring function that returns each loader's rate limit as its Double score.
 */
package pelraVia.invokePreLevel.integerInfoEnc;

import app.ads.loader.BaseAdLoader;

class ItemValueFunction extends LoaderScorer {
    @Override
    public Double apply(BaseAdLoader baseAdLoader) {
        return baseAdLoader.getRateLimit();
    }
}
