package pelraVia.seModemLock.placementArgumentCon;

class IndexAssignTask implements Runnable {
    final int value;

    IndexAssignTask(int visible) {
        value = visible;
    }

    @Override
    public void run() {
        marshalSnaDec.pendingValue = value;
    }

}
