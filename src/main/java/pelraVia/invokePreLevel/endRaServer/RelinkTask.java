/*
 * Runs atomMethod.entityRel on whatever thread executes this task, logging a decoded error-level
 * message before and after so the two log lines bracket the call.
 */
package pelraVia.invokePreLevel.endRaServer;

import app.res.Decryptor;

import pelraVia.invokePreLevel.util.common.AppUtils;

class RelinkTask implements Runnable {
    RelinkTask() {
    }

    @Override
    public void run() {
        AppUtils.error(atomMethod.getTag(), Decryptor.decryptSeedFirst((byte) 46, new byte[]{},
                new byte[]{}));
        atomMethod.entityRel();
        AppUtils.error(atomMethod.getTag(), Decryptor.decryptSeedFirst((byte) 46, new byte[]{},
                new byte[]{}));
    }
}
