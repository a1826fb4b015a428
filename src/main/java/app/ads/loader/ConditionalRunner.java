/*
 * Deferred task that branches on the loader's isBannerMode flag each time it runs: in banner mode
 * it logs, marks the placement and reports the banner shown; otherwise it only logs the placement
 * name with isConfigured.
 */
package app.ads.loader;

import app.res.Decryptor;

import pelraVia.invokePreLevel.util.log.LogUtil;

class ConditionalRunner implements Runnable {
    final BaseAdLoader owner;

    ConditionalRunner(BaseAdLoader baseAdLoader) {
        this.owner = baseAdLoader;
    }

    @Override
    public void run() {
        if (owner.isBannerMode) {
            LogUtil.logInfo(Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) -24), Decryptor.decryptSeedFirst((byte) -24, new byte[]{}, new byte[]{}));
            // The placement is marked before onBannerShown is called, so that call runs after the
            // marking.
            owner.markFlagged(owner.getPlacementName());
            owner.onBannerShown();
        } else {
            LogUtil.logDebug(Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) -24), owner.getPlacementName() + Decryptor.decryptSeedMiddle(new byte[]{}, (byte) -24, new byte[]{}) + owner.isConfigured);
        }
    }
}
