/*
 * When run, logs a debug line naming the placement, passes the placement name to recordStartTimes
 * and then calls onAdLoadFinished.
 */
package app.ads.loader;

import app.res.Decryptor;

import pelraVia.invokePreLevel.util.log.LogUtil;

class LogSaveFinishRunner implements Runnable {
    final BaseAdLoader owner;

    LogSaveFinishRunner(BaseAdLoader baseAdLoader) {
        this.owner = baseAdLoader;
    }

    @Override
    public void run() {
        LogUtil.logDebug(Decryptor.decryptSeedMiddle(new byte[]{}, (byte) -26, new byte[]{}), owner.getPlacementName() + Decryptor.decryptSeedMiddle(new byte[]{}, (byte) -26, new byte[]{}));
        // Recording precedes onAdLoadFinished, so the finish handler runs after it.
        owner.recordStartTimes(owner.getPlacementName());
        owner.onAdLoadFinished();
    }
}
