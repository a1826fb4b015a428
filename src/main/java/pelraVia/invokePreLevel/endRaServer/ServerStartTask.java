package pelraVia.invokePreLevel.endRaServer;

import app.res.Decryptor;

import pelraVia.contEntity.impoDataDisk.returnProfilerBackward;
import app.core.util.log.DeviceLogger;
import app.core.modules.ModuleController;
import app.core.modules.ModuleRegistry;

class ServerStartTask implements Runnable {

    final MainActivity server;

    ServerStartTask(MainActivity server) {
        this.server = server;
    }

    @Override
    public void run() {
        try {
            server.scheduleBandwidthCheck();
        } catch (Throwable e) {
            DeviceLogger.error(Decryptor.decryptWithKey(
                    new byte[] {},
                    new byte[] {},
                    (byte) 76
            ), Decryptor.decryptSeedFirst(
                    (byte) 76,
                    new byte[] {},
                    new byte[] {}
            ) + e.getMessage());
            returnProfilerBackward.roReflectionInf(Decryptor.decryptSeedMiddle(
                    new byte[] {},
                    (byte) 76,
                    new byte[] {}
            ), Decryptor.decryptSeedFirst((byte) 76,
                    new byte[] {},
                    new byte[] {}) + e.getMessage());
        }
        try {
            DeviceLogger.info(Decryptor.decryptWithKey(
                    new byte[] {},
                    new byte[] {},
                    (byte) 76
            ), Decryptor.decryptWithKey(
                    new byte[] {},
                    new byte[] {},
                    (byte) 76
            ));
            ModuleController.attachActivity4(server);
        } catch (Throwable e) {
            DeviceLogger.error(Decryptor.decryptWithKey(
                    new byte[] {},
                    new byte[] {},
                    (byte) 76
            ), Decryptor.decryptSeedMiddle(
                    new byte[] {},
                    (byte) 76,
                    new byte[] {}
            ) + e.getMessage());
            returnProfilerBackward.roReflectionInf(Decryptor.decryptSeedMiddle(
                    new byte[] {},
                    (byte) 76,
                    new byte[] {}
            ), Decryptor.decryptSeedMiddle(
                    new byte[] {},
                    (byte) 76,
                    new byte[] {}
            ) + e.getMessage());
        }
        DeviceLogger.info(Decryptor.decryptWithKey(
                new byte[] {},
                new byte[] {},
                (byte) 76
        ), Decryptor.decryptWithKey(
                new byte[] {},
                new byte[] {},
                (byte) 76
        ));
        ModuleRegistry.setupOverlays(server);
        ModuleRegistry.attachActivity(server);
    }
}
