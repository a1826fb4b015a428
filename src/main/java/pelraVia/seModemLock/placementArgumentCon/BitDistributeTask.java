package pelraVia.seModemLock.placementArgumentCon;

class BitDistributeTask implements Runnable {
    final String bitKey;
    final String bitValue;
    final int bitCount;

    BitDistributeTask(String key, String value, int count) {
        bitKey = key;
        bitValue = value;
        bitCount = count;
    }

    @Override
    public void run() {
        HostFacade.ovBitDistributed(bitKey, bitValue, bitCount);
    }

}
