package pelraVia.invokePreLevel.integerInfoEnc;

import app.ads.loader.BaseAdLoader;

class MultiplyDoubleFunction extends ItemFunction {
    final float scale;

    MultiplyDoubleFunction(float scale) {
        this.scale = scale;
    }

    @Override
    public Double apply(BaseAdLoader loader) {
        if (loader.sortAndGetTopPrice(6) < 0.0d) {
            return loader.sortAndGetTopPrice(6);
        }
        return loader.sortAndGetTopPrice(6) * this.scale;
    }
}
