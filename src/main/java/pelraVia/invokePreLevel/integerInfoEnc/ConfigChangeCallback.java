/*
 * Callback for a changed string value that writes a debug log line and then has AdCacheBase reload
 * its extra config, without using the passed value.
 */
package pelraVia.invokePreLevel.integerInfoEnc;

import app.res.Decryptor;

import pelraVia.invokePreLevel.device.log.AppLog;
import pelraVia.seModemLock.placementArgumentCon.nestIntegerAs.StringCallback;

class ConfigChangeCallback implements StringCallback {
    @Override
    public void onValueChanged(String newValue) {
        AppLog.debug(Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) -91), Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) -91));
        AdCacheBase.loadExtraConfig();
    }
}
