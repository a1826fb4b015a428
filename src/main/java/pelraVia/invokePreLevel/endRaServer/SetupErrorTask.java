/*
 * Logs the message as an error through AppUtils, then passes code and message unchanged to
 * atomMethod.compilerOvRou.
 */
package pelraVia.invokePreLevel.endRaServer;

import app.res.Decryptor;

import pelraVia.invokePreLevel.util.common.AppUtils;

/**
 * 异常信息回调处理
 */
class SetupErrorTask implements Runnable {
    final String message;
    final int code;

    SetupErrorTask(String message, int code) {
        this.message = message;
        this.code = code;
    }

    @Override
    public void run() {
        AppUtils.error(atomMethod.getTag(), Decryptor.decryptWithKey(new byte[]{}, new byte[]{},
                (byte) 46) + this.message);
        // The code and message are the values given to the constructor and are never changed.
        atomMethod.compilerOvRou(this.code, this.message);
    }
}
