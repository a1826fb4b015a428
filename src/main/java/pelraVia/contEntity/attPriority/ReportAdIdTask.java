/*
 * Stores the message as the ad id in SdkState, then logs it under the bridge's tag after a prefix
 * from Decryptor; storing comes before logging.
 */
package pelraVia.contEntity.attPriority;

import analytics.SdkState;

import app.res.Decryptor;

import pelraVia.invokePreLevel.device.log.Logger;

class ReportAdIdTask implements Runnable {
    final String message;

    ReportAdIdTask(String message) {
        this.message = message;
    }

    @Override
    public void run() {
        SdkState.setAdId(message);
        String msg = Decryptor.decryptSeedMiddle(new byte[]{}, (byte) 0x30, new byte[]{}) + message;
        Logger.info(NativeBridge.TAG, msg);
    }
}
