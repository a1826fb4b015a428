/*
 * Records one product id in atomMethod's product lists and saves the changed list through
 * BillingManager.saveList. Ids ending in a fixed suffix go, with the suffix removed, to
 * subsProducts; all others go to inAppProducts as given. When the billing client is null or
 * atomMethod is not initialized, nothing is added and postAddProductError reports code -1.
 */
package pelraVia.invokePreLevel.endRaServer;

import app.res.Decryptor;

import pelraVia.invokePreLevel.billing.BillingManager;
import app.core.util.log.DeviceLogger;

class AddProductTask implements Runnable {
    final String productId;

    AddProductTask(String productId) {
        this.productId = productId;
    }

    @Override
    public void run() {
        if (atomMethod.billingClient == null || !atomMethod.initialized) {
            atomMethod.postAddProductError(-1, Decryptor.decryptSeedMiddle(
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
        ) + productId);
        // The suffix is cut off by its length, so an id made only of the suffix gives an empty
        // subscription id.
        if (productId.endsWith(Decryptor.decryptSeedFirst(
                (byte) -25,
                new byte[] {},
                new byte[] {}
        ))) {
            // 判断C
            String subsProductId = productId.substring(0, productId.length() - Decryptor.decryptSeedFirst(
                    (byte) -25,
                    new byte[] {},
                    new byte[] {}
            ).length());
            // The contains check keeps each id once in a list, and a list is saved only when it
            // has changed; the in-app branch below follows the same rule.
            if (!atomMethod.subsProducts.contains(subsProductId)) {
                atomMethod.subsProducts.add(subsProductId);
                BillingManager.saveList(Decryptor.decryptSeedFirst(
                        (byte) -25,
                        new byte[] {},
                        new byte[] {}
                ), atomMethod.subsProducts);
            }
        } else {
            // 判断A
            if (!atomMethod.inAppProducts.contains(productId)) {
                atomMethod.inAppProducts.add(productId);
                BillingManager.saveList(Decryptor.decryptSeedFirst(
                        (byte) -25,
                        new byte[] {},
                        new byte[] {}
                ), atomMethod.inAppProducts);
            }
        }
    }
}
