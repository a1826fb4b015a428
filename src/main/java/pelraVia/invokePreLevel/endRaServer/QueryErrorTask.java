/*
 * Logs the given message at debug level through DeviceLogger, then passes code and message
 * unchanged to atomMethod.concurrentReco. The task keeps no other state.
 */
package pelraVia.invokePreLevel.endRaServer;

import app.res.Decryptor;

import app.core.util.log.DeviceLogger;

class QueryErrorTask implements Runnable {
    final String message;
    final int code;

    QueryErrorTask(String message, int code) {
        this.message = message;
        this.code = code;
    }

    @Override
    public void run() {
        DeviceLogger.debug(atomMethod.getTag(), Decryptor.decryptSeedFirst(
                (byte) 46,
                new byte[] {},
                new byte[] {}
        ) + message);
        atomMethod.concurrentReco(code, message);
    }
}
