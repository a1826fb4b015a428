/*
 * Writes a debug log entry, then calls the loader's onInterstitial2Closed.
 */
package app.ads.loader;

import app.res.Decryptor;

import pelraVia.invokePreLevel.util.log.LogUtil;

class LogAndFinishRunner implements Runnable {
    final BaseAdLoader owner;

    LogAndFinishRunner(BaseAdLoader baseAdLoader) {
        this.owner = baseAdLoader;
    }

    @Override
    public void run() {
        LogUtil.logDebug(Decryptor.decryptSeedMiddle(new byte[]{}, (byte) -26, new byte[]{}), Decryptor.decryptSeedFirst((byte) -26, new byte[]{}, new byte[]{}));
        // Logged first, so the entry appears before anything the close handler does.
        owner.onInterstitial2Closed();
    }
}
