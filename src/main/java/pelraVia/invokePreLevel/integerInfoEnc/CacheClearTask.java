/*
 * Writes a log line under the module tag, empties the shared network cost map if it exists, and
 * then asks the cache controller to schedule disabling.
 */
package pelraVia.invokePreLevel.integerInfoEnc;

import app.res.Decryptor;

import pelraVia.invokePreLevel.device.log.DebugLog;

import java.util.Map;

class CacheClearTask implements Runnable {
    @Override
    public void run() {
        DebugLog.log(AdCacheController.getModuleTag(), Decryptor.decryptSeedMiddle(new byte[0], (byte) -64, new byte[0]));
        Map<String, Integer> map = AdCacheBase.networkCosts;
        if (map != null) {
            map.clear();
        }
        AdCacheController.scheduleDisable();
    }
}
