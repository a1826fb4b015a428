/*
 * Item function that multiplies a loader's ratio by the stored factor when the ratio is zero or
 * more.
 */
package pelraVia.invokePreLevel.integerInfoEnc;

import app.ads.loader.BaseAdLoader;

class PositiveScaleFunction extends ItemFunction {
    final float scale;

    PositiveScaleFunction(float scale) {
        this.scale = scale;
    }

    @Override
    public Double apply(BaseAdLoader loader) {
        // Example: a ratio of 0.5 with factor 2 gives 1.0, while -1 is returned as -1.
        if (loader.getRatio() < 0.0d) {
            return loader.getRatio();
        }
        return loader.getRatio() * this.scale;
    }
}
