/*
 * Turns missing product lists into empty ones, hands the lists and account name to BillingManager,
 * creates the client, attaches a handler and starts the connection.
 */
package pelraVia.invokePreLevel.endRaServer;

import pelraVia.invokePreLevel.billing.BillingManager;

import java.util.ArrayList;

/** Sets billing up for the host activity: the manager, its purchase handler and the connection to the store. */
class SetupTask implements Runnable {

    SetupTask() {
    }

    @Override
    public void run() {
        // Empty lists replace null ones, so BillingManager and later contains checks never see
        // null.
        if (atomMethod.inAppProducts == null) {
            atomMethod.inAppProducts = new ArrayList<>();
        }
        if (atomMethod.subsProducts == null) {
            atomMethod.subsProducts = new ArrayList<>();
        }
        if (atomMethod.trackedItems == null) {
            atomMethod.trackedItems = new ArrayList<>();
        }
        // The lists are assigned by reference, so products added later to atomMethod's lists are
        // seen by BillingManager too.
        BillingManager.inAppSkus = atomMethod.inAppProducts;
        BillingManager.subsSkus = atomMethod.subsProducts;
        BillingManager.setAccountName(atomMethod.accountName);
        atomMethod.billingClient = new BillingManager(atomMethod.activity);
        // The handler is added before startConnection, so it is registered before the connection
        // begins.
        atomMethod.billingClient.addListener(new BillingPurchaseHandler(atomMethod.activity));
        atomMethod.billingClient.startConnection();
    }
}
