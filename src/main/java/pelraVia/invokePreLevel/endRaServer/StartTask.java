package pelraVia.invokePreLevel.endRaServer;

/** Restore: asks the store for the purchases and the purchase history again. */
class StartTask implements Runnable {

    StartTask() {
    }

    @Override
    public void run() {
        if (atomMethod.billingClient == null || !atomMethod.initialized) {
            atomMethod.reportError(-1, "billing is not set up");
            return;
        }
        atomMethod.purchasedProducts.clear();
        atomMethod.restoredFromCache = false;
        atomMethod.productsLoaded = false;
        atomMethod.restoreOrConnect(atomMethod.activity);
        atomMethod.queryInventory(atomMethod.activity);
    }
}
