/*
 * Runnable that waits until atomMethod.setupLatch is released, clears setupRequested and then
 * reports the outcome of the product detail queries. When both in-app and subscription details are
 * loaded, it notifies that products were queried. Otherwise it posts a query error that uses
 * lastResult, or code -2 when there is no saved result.
 */
package pelraVia.invokePreLevel.endRaServer;

import app.res.Decryptor;

import pelraVia.invokePreLevel.device.log.Logger;

class SetupCompletionTask implements Runnable {

    final StartQueryTask queryTask;

    SetupCompletionTask(StartQueryTask queryTask) {
        this.queryTask = queryTask;
    }

    @Override
    public void run() {
        try {
            Logger.debug(atomMethod.getTag(), Decryptor.decryptWithKey(new byte[] {}, new byte[] {}, (byte) 37));

            // await blocks this thread until the latch count reaches zero; an interrupt skips all
            // the reporting below.
            atomMethod.setupLatch.await();   // wait for setup finish
            // The flag is cleared only after the wait, and this line is not reached on interrupt.
            atomMethod.setupRequested = false;

            if (atomMethod.inAppDetailsLoaded && atomMethod.subsDetailsLoaded) {
                // success
                Logger.debug(atomMethod.getTag(), Decryptor.decryptSeedFirst((byte) 37, new byte[] {}, new byte[] {}));

                atomMethod.notifyProductsQueried();

            } else {
                // the query failed, use the saved result to notify listeners
                if (atomMethod.lastResult == null) {
                    Logger.debug(atomMethod.getTag(), Decryptor.decryptSeedMiddle(new byte[] {}, (byte) 37, new byte[] {}));
                    atomMethod.postQueryError(-2 , Decryptor.decryptSeedMiddle(new byte[] {}, (byte) 37, new byte[] {}));
                } else {
                    Logger.debug(atomMethod.getTag(), Decryptor.decryptSeedFirst((byte) 37, new byte[] {}, new byte[] {}));
                    if (atomMethod.lastResult == null) {
                        atomMethod.postQueryError(-2 , Decryptor.decryptWithKey(new byte[] {}, new byte[] {}, (byte) 37));
                    } else {
                        // The saved result's response code and debug message are passed through
                        // unchanged.
                        atomMethod.postQueryError(atomMethod.lastResult.getResponseCode(), atomMethod.lastResult.getDebugMessage());
                    }
                }
            }
        } catch (InterruptedException e) {
            Logger.error(atomMethod.getTag(), Decryptor.decryptSeedFirst((byte) 37, new byte[] {}, new byte[] {}) + e.getMessage());
        }
    }
}
