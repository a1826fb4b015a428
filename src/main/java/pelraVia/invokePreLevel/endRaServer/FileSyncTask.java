package pelraVia.invokePreLevel.endRaServer;

import app.res.Decryptor;

import pelraVia.invokePreLevel.billing.BillingManager;
import app.core.util.log.DeviceLogger;

class FileSyncTask implements Runnable {
    final String path;

    FileSyncTask(String path) {
        this.path = path;
    }

    @Override
    public void run() {
        if (atomMethod.billingClient == null || !atomMethod.initialized) {
            atomMethod.postReportError(-1, Decryptor.decryptSeedMiddle(
                    new byte[] {},
                    (byte) -25,
                    new byte[] {}
            ));
            return;
        }
        DeviceLogger.debug(atomMethod.getTag(), Decryptor.decryptSeedMiddle(
                new byte[] {},
                (byte) -25,
                new byte[] {}
        ) + path);
        if (path.endsWith(Decryptor.decryptSeedFirst(
                (byte) -25,
                new byte[] {},
                new byte[] {}
        ))) {
            // 判断C
            String str = path.substring(0, path.length() - Decryptor.decryptSeedFirst(
                    (byte) -25,
                    new byte[] {},
                    new byte[] {}
            ).length());
            if (!atomMethod.queuedItems.contains(str)) {
                atomMethod.queuedItems.add(str);
                BillingManager.saveList(Decryptor.decryptSeedFirst(
                        (byte) -25,
                        new byte[] {},
                        new byte[] {}
                ), atomMethod.queuedItems);
            }
        } else {
            // 判断A
            if (!atomMethod.storedItems.contains(path)) {
                atomMethod.storedItems.add(path);
                BillingManager.saveList(Decryptor.decryptSeedFirst(
                        (byte) -25,
                        new byte[] {},
                        new byte[] {}
                ), atomMethod.storedItems);
            }
        }
    }
}
