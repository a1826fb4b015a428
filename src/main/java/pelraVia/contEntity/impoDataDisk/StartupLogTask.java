/*
 * Runnable that writes one info log entry whose tag and message are both decoded with seed -90.
 */
package pelraVia.contEntity.impoDataDisk;

import app.res.Decryptor;

import pelraVia.invokePreLevel.device.log.Logger;

class StartupLogTask implements Runnable {
    @Override
    public void run() {
        Logger.info(Decryptor.decryptSeedMiddle(new byte[]{}, (byte)-90, new byte[]{}),
            Decryptor.decryptSeedFirst((byte)-90, new byte[]{}, new byte[]{}));
    }
}
