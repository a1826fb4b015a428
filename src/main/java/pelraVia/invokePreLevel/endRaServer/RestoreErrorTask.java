/*
 * Logs the given message at debug level through DeviceLogger, then passes code and message
 * unchanged to atomMethod.ifHyFirmware, on the thread that runs the task.
 */
package pelraVia.invokePreLevel.endRaServer;

import app.res.Decryptor;

import app.core.util.log.DeviceLogger;

class RestoreErrorTask implements Runnable {
    final String message;
    final int code;

    RestoreErrorTask(String message, int code) {
        this.message = message;
        this.code = code;
    }

    @Override
    public void run() {
        DeviceLogger.debug(atomMethod.getTag(), Decryptor.decryptWithKey(
                new byte[] {},
                new byte[] {},
                (byte) 46
        ) + message);
        atomMethod.ifHyFirmware(code, message);
    }
}
