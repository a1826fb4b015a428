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
        if (PurchaseManager.billingClient == null || !PurchaseManager.initialized) {
            PurchaseManager.logFailure(-1, Decryptor.decryptSeedMiddle(
                    new byte[] {},
                    (byte) -25,
                    new byte[] {}
            ));
            return;
        }
        DeviceLogger.debug(PurchaseManager.getTag(), Decryptor.decryptSeedMiddle(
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
            if (!PurchaseManager.listC.contains(str)) {
                PurchaseManager.listC.add(str);
                BillingManager.saveList(Decryptor.decryptSeedFirst(
                        (byte) -25,
                        new byte[] {},
                        new byte[] {}
                ), PurchaseManager.listC);
            }
        } else {
            // 判断A
            if (!PurchaseManager.listA.contains(path)) {
                PurchaseManager.listA.add(path);
                BillingManager.saveList(Decryptor.decryptSeedFirst(
                        (byte) -25,
                        new byte[] {},
                        new byte[] {}
                ), PurchaseManager.listA);
            }
        }
    }
}
