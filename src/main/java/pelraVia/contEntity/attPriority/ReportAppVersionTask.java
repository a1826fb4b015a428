/*
 * Logs the message under the bridge's tag after a prefix from Decryptor, then stores it as the app
 * version in SdkState; logging comes first here.
 */
package pelraVia.contEntity.attPriority;

import analytics.SdkState;

import app.res.Decryptor;

import pelraVia.invokePreLevel.device.log.Logger;

class ReportAppVersionTask implements Runnable {
    final String message;

    ReportAppVersionTask(String message) {
        this.message = message;
    }

    @Override
    public void run() {
        String msg = Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) 0x31) + message;
        Logger.info(NativeBridge.TAG, msg);
        SdkState.setAppVersion(message);
    }
}
