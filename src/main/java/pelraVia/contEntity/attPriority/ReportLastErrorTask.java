/*
 * Logs the message under the bridge's tag after a Decryptor prefix, then records it in SdkState as
 * the last error; a throw while logging skips the store.
 */
package pelraVia.contEntity.attPriority;

import analytics.SdkState;

import app.res.Decryptor;

import pelraVia.invokePreLevel.device.log.Logger;

class ReportLastErrorTask implements Runnable {
    final String message;

    ReportLastErrorTask(String message) {
        this.message = message;
    }

    @Override
    public void run() {
        String msg = Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) 0x30) + message;
        Logger.info(NativeBridge.TAG, msg);
        SdkState.setLastError(message);
    }
}
