/*
 * Starts detail queries for the in-app and subscription product lists once the client is ready,
 * counting how many were issued. It sizes the shared setup latch to that count and hands off to a
 * completion task on a new thread.
 */
package pelraVia.invokePreLevel.endRaServer;

import app.res.Decryptor;

import pelraVia.invokePreLevel.util.log.LogUtil;

import java.util.concurrent.CountDownLatch;

/** Starts the queries for both product lists. */
class StartQueryTask implements Runnable {

  StartQueryTask() {}

  @Override
  public void run() {
    // Without a client or finished initialization, this reports error code -1, clears
    // setupRequested and issues no queries.
    if (atomMethod.billingClient == null || !atomMethod.initialized) {
      atomMethod.postQueryError(
          -1,
          Decryptor.decryptSeedMiddle(new byte[]{}, (byte) -25, new byte[]{}));
      atomMethod.setupRequested = false;
      return;
    }
    LogUtil.log(
        atomMethod.getTag(),
        Decryptor.decryptSeedMiddle(new byte[]{}, (byte) -25, new byte[]{}));
    if (atomMethod.billingClient == null) {
      return;
    }

    // The count ranges from zero to two. For example, when only in-app products exist it is 1.
    int queryCount = 0;

    if (atomMethod.inAppProducts.size() > 0) {
      queryCount += 1;
      atomMethod.queryInAppDetails(atomMethod.activity);
    } else {
      atomMethod.inAppDetailsLoaded = true;
    }

    if (atomMethod.subsProducts.size() > 0) {
      queryCount += 1;
      atomMethod.querySubsDetails(atomMethod.activity);
    } else {
      atomMethod.subsDetailsLoaded = true;
    }

    LogUtil.log(
        atomMethod.getTag(),
        Decryptor.decryptSeedMiddle(new byte[]{}, (byte) -25, new byte[]{}) + queryCount);
    // A zero count gives a latch that is already open, so awaiting it returns at once.
    atomMethod.setupLatch = new CountDownLatch(queryCount);

    try {
      new Thread(new SetupCompletionTask(this)).start();
    } catch (Exception exception) {
      // A failure to start the completion thread is posted as error -1 and also logged.
      atomMethod.postQueryError(-1, exception.getMessage());
      LogUtil.logError(atomMethod.getTag(), exception.getMessage());
    }
  }
}
