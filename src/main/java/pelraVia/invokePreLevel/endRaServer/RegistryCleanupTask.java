package pelraVia.invokePreLevel.endRaServer;

class RegistryCleanupTask implements Runnable {
    final BillingPurchaseHandler owner;

    RegistryCleanupTask(BillingPurchaseHandler owner) { this.owner = owner; }

    @Override
    public void run() {
        atomMethod.registerDestructorRecord();
    }
}
