package pelraVia.invokePreLevel.integerInfoEnc;

import app.ads.loader.BaseAdLoader;

/**
 * Scores a loader for a candidate; a negative score means the loader has nothing for it.
 */
public abstract class LoaderScorer {
    public abstract Double apply(BaseAdLoader loader);
}
