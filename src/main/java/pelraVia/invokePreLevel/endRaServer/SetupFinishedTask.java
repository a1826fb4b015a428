/*
 * Calls atomMethod.registerDestructorRecord when run. The owner handler is stored but never read.
 */
package pelraVia.invokePreLevel.endRaServer;

class SetupFinishedTask implements Runnable {
    final BillingPurchaseHandler owner;

    SetupFinishedTask(BillingPurchaseHandler owner) { this.owner = owner; }

    @Override
    public void run() {
        atomMethod.registerDestructorRecord();
    }
}
