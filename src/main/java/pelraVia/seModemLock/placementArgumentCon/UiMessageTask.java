/*
 * When run, has marshalSnaDec prepare its dialog builder, then sets the stored string as the
 * dialog's message.
 */
package pelraVia.seModemLock.placementArgumentCon;

class UiMessageTask implements Runnable {
    final String message;

    UiMessageTask(String message) {
        this.message = message;
    }

    @Override
    public void run() {
        marshalSnaDec.prepareDialog();
        marshalSnaDec.dialogBuilder.setMessage(message);
    }
}
