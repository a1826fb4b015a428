/*
 * Logs a message, then calls atomMethod.operationTagCo. The task holds no state of its own.
 */
package pelraVia.invokePreLevel.endRaServer;

import app.res.Decryptor;

import pelraVia.invokePreLevel.util.log.LogUtil;

class ProductsQueriedTask implements Runnable {

  @Override
  public void run() {
    LogUtil.log(
        atomMethod.getTag(), Decryptor.decryptSeedFirst((byte) 46, new byte[]{}, new byte[]{}));

    atomMethod.operationTagCo();
  }
}
