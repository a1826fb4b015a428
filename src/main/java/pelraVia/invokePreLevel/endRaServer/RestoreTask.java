/*
 * Without a set-up client, it posts restore error -1 and changes nothing.
 */
package pelraVia.invokePreLevel.endRaServer;

/** Restore: asks the store for the purchases and the purchase history again. */
class RestoreTask implements Runnable {

    RestoreTask() {
    }

    @Override
    public void run() {
        if (atomMethod.billingClient == null || !atomMethod.initialized) {
            atomMethod.postRestoreError(-1, "billing is not set up");
            return;
        }
        // The purchased list is cleared and both flags reset before the two queries start, so
        // state from an earlier restore is not left behind.
        atomMethod.purchasedProducts.clear();
        atomMethod.restoredFromCache = false;
        atomMethod.productsLoaded = false;
        atomMethod.restoreOrConnect(atomMethod.activity);
        atomMethod.queryPurchaseHistory(atomMethod.activity);
    }
}
