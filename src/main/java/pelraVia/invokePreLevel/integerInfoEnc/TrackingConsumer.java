package pelraVia.invokePreLevel.integerInfoEnc;

import app.res.Decryptor;

import app.ads.loader.BaseAdLoader;

import pelraVia.invokePreLevel.util.log.LogUtil;

class TrackingConsumer extends NoOpConsumer {
    final boolean logEnabled;

    TrackingConsumer(boolean logEnabled) {
        this.logEnabled = logEnabled;
    }

    @Override
    public void accept(BaseAdLoader o) {
        LogUtil.log(randomHa.getTag(),
                o.getPlacementName() + Decryptor.decryptWithKey(new byte[]{
                }, new byte[]{
                }, (byte) -46));
        o.setActivity(AdCacheBase.currentActivity);
        o.setScaleFactor(0.0);
        if (logEnabled) {
            specificationInterface.reportMessage(o.getPlacementName());
        }
    }
}
