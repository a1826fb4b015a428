/*
 * Logs the failure message at debug level, then forwards code and message unchanged to
 * atomMethod.recoCommunication.
 */
package pelraVia.invokePreLevel.endRaServer;

import app.res.Decryptor;

import pelraVia.invokePreLevel.device.log.Logger;

class PurchaseErrorTask  implements Runnable {

    final String message;
    final int code;

    PurchaseErrorTask(String message, int code) {
        this.message = message;
        this.code = code;
    }

    @Override
    public void run() {
        Logger.debug(atomMethod.getTag(), Decryptor.decryptSeedMiddle(new byte[] {}, (byte) 46, new byte[] {}) + message);
        // The code and message are exactly those given to the constructor.
        atomMethod.recoCommunication(code, message);
    }
}
