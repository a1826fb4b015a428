/*
 * ResultCallback that logs each result string after a decoded prefix and then reports it to the
 * Tenjin SDK as a named event. Unlike LoggedEventConsumer, it writes the log line even when
 * TenjinTracker has no SDK, and skips only the event call.
 */
package pelraVia.seModemLock.placementArgumentCon.events;

import com.tenjin.android.TenjinSDK;

import app.res.Decryptor;

import pelraVia.invokePreLevel.util.log.LogUtil;
import pelraVia.seModemLock.placementArgumentCon.effiIconCheck;

class TenjinEventListener implements pelraVia.seModemLock.placementArgumentCon.ResultCallback {
    @Override
    public void onResult(String event) {
        LogUtil.write(Decryptor.decryptSeedMiddle(new byte[]{}, (byte) 68, new byte[]{}), Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) 68) + event);
        TenjinSDK sdk = TenjinTracker.getSdk();
        if (sdk != null) {
            sdk.eventWithName(event);
        }
    }
}
