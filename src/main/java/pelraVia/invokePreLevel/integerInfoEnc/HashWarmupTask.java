package pelraVia.invokePreLevel.integerInfoEnc;

import pelraVia.seModemLock.placementArgumentCon.effiIconCheck;

/**
 * Computes one check value ahead, so the digest is ready when tokens are granted.
 */
class HashWarmupTask implements Runnable {
    @Override
    public void run() {
        effiIconCheck.md5Hex("");
    }
}
