/*
 * Consumer applied to one loader at a time. It logs the placement, calls roReflectionInf with the
 * placement name, clears the loader state and sets its maximum height to zero. It reports the
 * placement through specificationInterface only when constructed with reportShown true.
 */
package pelraVia.invokePreLevel.integerInfoEnc;

import app.res.Decryptor;

import pelraVia.contEntity.impoDataDisk.returnProfilerBackward;
import pelraVia.invokePreLevel.device.log.DebugLog;

import app.ads.loader.BaseAdLoader;

class ItemResetConsumer extends NoOpConsumer {
    final boolean reportShown;

    ItemResetConsumer(boolean reportShown) {
        this.reportShown = reportShown;
    }

    @Override
    public void accept(BaseAdLoader baseAdLoader) {
        DebugLog.log(randomHa.getTag(), baseAdLoader.getPlacementName() + Decryptor.decryptSeedFirst((byte) -46, new byte[0], new byte[0]));
        returnProfilerBackward.roReflectionInf(Decryptor.decryptSeedMiddle(new byte[0], (byte) -46, new byte[0]), baseAdLoader.getPlacementName());
        baseAdLoader.clearState();
        baseAdLoader.setMaxHeight(0.0d);
        if (this.reportShown) {
            specificationInterface.reportMessage(baseAdLoader.getPlacementName());
        }
    }
}
