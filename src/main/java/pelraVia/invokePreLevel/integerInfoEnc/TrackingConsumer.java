/*
 * Prepares each ad loader passed to accept: it logs the loader's placement name, binds the loader
 * to AdCacheBase.currentActivity and sets its scale factor to 0.0. When the consumer was built
 * with reportShown true, it also passes the placement name to
 * specificationInterface.reportMessage.
 */
package pelraVia.invokePreLevel.integerInfoEnc;

import app.res.Decryptor;

import app.ads.loader.BaseAdLoader;

import pelraVia.invokePreLevel.util.log.LogUtil;

class TrackingConsumer extends NoOpConsumer {
    /**
     * Fixed at construction and read on every accept call.
     */
    final boolean reportShown;

    TrackingConsumer(boolean reportShown) {
        this.reportShown = reportShown;
    }

    @Override
    public void accept(BaseAdLoader loader) {
        LogUtil.log(randomHa.getTag(),
                loader.getPlacementName() + Decryptor.decryptWithKey(new byte[]{
                }, new byte[]{
                }, (byte) -46));
        loader.setActivity(AdCacheBase.currentActivity);
        loader.setScaleFactor(0.0);
        if (reportShown) {
            specificationInterface.reportMessage(loader.getPlacementName());
        }
    }
}
