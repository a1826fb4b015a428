/*
 * Scores a loader by the top price that sortAndGetTopPrice returns for the INTERSTITIAL slot.
 */
package pelraVia.invokePreLevel.integerInfoEnc.licenseCheck;

import app.ads.loader.BaseAdLoader;

import pelraVia.invokePreLevel.integerInfoEnc.ItemFunction;

class TwoSlotMetric extends ItemFunction {
    @Override
    public Double apply(BaseAdLoader baseAdLoader) {
        return baseAdLoader.sortAndGetTopPrice(BaseAdLoader.INTERSTITIAL);
    }
}
