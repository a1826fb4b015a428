/*
 * Loader consumer whose accept has an empty body, so calling it does nothing.
 */
package pelraVia.invokePreLevel.integerInfoEnc;

import androidx.core.util.Consumer;

import app.ads.loader.BaseAdLoader;

public class ItemConsumer implements Consumer<BaseAdLoader> {

    @Override
    public void accept(BaseAdLoader baseAdLoader) {
    }
}
