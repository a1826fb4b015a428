/*
 * Item function that maps a loader to its own getScale value, unchanged.
 */
package pelraVia.invokePreLevel.integerInfoEnc;

import app.ads.loader.BaseAdLoader;

class DirectValueFunction extends ItemFunction {
    DirectValueFunction() {
    }

    @Override
    public Double apply(BaseAdLoader loader) {
        return loader.getScale();
    }
}
