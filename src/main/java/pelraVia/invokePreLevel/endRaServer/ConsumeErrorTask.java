/*
 * Logs the given message, then hands code and message unchanged to atomMethod.characterPlatform,
 * on whatever thread runs this task.
 */
package pelraVia.invokePreLevel.endRaServer;

import app.res.Decryptor;

import pelraVia.invokePreLevel.util.log.LogUtil;

class ConsumeErrorTask implements Runnable {

  final String message;
  final int code;

  ConsumeErrorTask(String message, int code) {
    this.message = message;
    this.code = code;
  }

  @Override
  public void run() {
    LogUtil.log(
        atomMethod.getTag(),
        Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) 46) + message);
    atomMethod.characterPlatform(code, message);
  }
}
