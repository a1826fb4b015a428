/*
 * Refuses with add-product error -1 until billing is set up.
 */
package pelraVia.invokePreLevel.endRaServer;

import pelraVia.invokePreLevel.billing.BillingManager;

/** Registers a product whose purchases are restored from the history, and keeps the list. */
class TrackProductTask implements Runnable {
    /**
     * The key under which BillingManager.saveList stores the tracked list.
     */
    private static final String KEY_TRACKED_ITEMS = "tracked_items";

    final String sku;

    TrackProductTask(String sku) {
        this.sku = sku;
    }

    @Override
    public void run() {
        if (atomMethod.billingClient == null || !atomMethod.initialized) {
            atomMethod.postAddProductError(-1, "billing is not set up");
            return;
        }
        // A product that is already listed is neither added again nor saved, so two calls with the
        // same id store it once.
        if (!atomMethod.trackedItems.contains(sku)) {
            atomMethod.trackedItems.add(sku);
            BillingManager.saveList(KEY_TRACKED_ITEMS, atomMethod.trackedItems);
        }
    }
}
