/*
 * When run, has marshalSnaDec prepare its dialog builder, then adds a negative button with the
 * stored text and a DialogChoiceListener.
 */
package pelraVia.seModemLock.placementArgumentCon;

class NegativeDialogTask implements Runnable {
    final String buttonText;

    NegativeDialogTask(String buttonText) {
        this.buttonText = buttonText;
    }

    @Override
    public void run() {
        marshalSnaDec.prepareDialog();
        marshalSnaDec.dialogBuilder.setNegativeButton(buttonText, new DialogChoiceListener());
    }
}
