package pelraVia.invokePreLevel.endRaServer;

import app.res.Decryptor;

import app.core.util.log.DeviceLogger;

class LogAndRecoverTask implements Runnable {
    final String message;
    final int code;

    LogAndRecoverTask(String message, int code) {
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
