/*
 * Item function that scales a loader's top rewarded-interstitial price by the stored factor.
 */
package pelraVia.invokePreLevel.integerInfoEnc;

import app.ads.loader.BaseAdLoader;

class MultiplyDoubleFunction extends ItemFunction {
    final float scale;

    MultiplyDoubleFunction(float scale) {
        this.scale = scale;
    }

    @Override
    public Double apply(BaseAdLoader loader) {
        // A negative price such as -1 comes back as -1 rather than -1 times the factor.
        if (loader.sortAndGetTopPrice(BaseAdLoader.REWARDED_INTERSTITIAL) < 0.0d) {
            return loader.sortAndGetTopPrice(BaseAdLoader.REWARDED_INTERSTITIAL);
        }
        return loader.sortAndGetTopPrice(BaseAdLoader.REWARDED_INTERSTITIAL) * this.scale;
    }
}
