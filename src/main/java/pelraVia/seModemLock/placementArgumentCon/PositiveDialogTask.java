/*
 * When run, has marshalSnaDec prepare its dialog builder, then adds a positive button with the
 * stored text and a DialogChoiceListener.
 */
package pelraVia.seModemLock.placementArgumentCon;

class PositiveDialogTask implements Runnable {
    final String buttonText;

    PositiveDialogTask(String buttonText) {
        this.buttonText = buttonText;
    }

    @Override
    public void run() {
        marshalSnaDec.prepareDialog();
        marshalSnaDec.dialogBuilder.setPositiveButton(buttonText, new DialogChoiceListener());
    }
}
