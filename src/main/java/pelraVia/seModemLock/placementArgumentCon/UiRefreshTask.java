package pelraVia.seModemLock.placementArgumentCon;

// Shows the dialog built so far; the next one starts from a new builder.
class UiRefreshTask implements Runnable {
    @Override
    public void run() {
        marshalSnaDec.prepareDialog();
        marshalSnaDec.dialogBuilder.create().show();
        marshalSnaDec.needsDialog = true;
    }
}
