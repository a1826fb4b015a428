/*
 * Logs an add-product failure under atomMethod's tag with a fixed prefix and the message, then
 * passes the code and message to atomMethod.heCompilerSc.
 */
package pelraVia.invokePreLevel.endRaServer;

import app.res.Decryptor;

import pelraVia.invokePreLevel.util.log.LogUtil;

class AddProductErrorTask implements Runnable {
  final String message;
  final int errorCode;

  AddProductErrorTask(String message, int errorCode) {
    this.message = message;
    this.errorCode = errorCode;
  }

  @Override
  public void run() {
    LogUtil.log(
        atomMethod.getTag(),
        Decryptor.decryptSeedMiddle(new byte[]{}, (byte) 46, new byte[]{}) + message);
    atomMethod.heCompilerSc(errorCode, message);
  }
}
