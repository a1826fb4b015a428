package pelraVia.seModemLock.placementArgumentCon;

// Runs on the engine's thread: the dialog's choice to the engine.
class DialogChoiceTask implements Runnable {
    final int first;
    final int second;

    DialogChoiceTask(int first, int second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        marshalSnaDec.opaqPixe(first, second);
    }
}
