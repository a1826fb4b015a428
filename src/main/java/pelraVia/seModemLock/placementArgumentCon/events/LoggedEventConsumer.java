/*
 * Sends a named event to the Tenjin SDK held by TenjinTracker, after writing a log line that
 * appends the event name to a decoded prefix. When the SDK is null, neither the log line nor the
 * event happens.
 */
package pelraVia.seModemLock.placementArgumentCon.events;

import com.tenjin.android.TenjinSDK;

import app.res.Decryptor;

import pelraVia.invokePreLevel.util.log.LogUtil;

import java.util.function.Consumer;

class LoggedEventConsumer implements Consumer<String> {
    @Override
    public void accept(String event) {
        TenjinSDK sdk = TenjinTracker.getSdk();
        if (sdk != null) {
            LogUtil.write(Decryptor.decryptSeedFirst((byte) 69, new byte[]{}, new byte[]{}), Decryptor.decryptSeedFirst((byte) 69, new byte[]{}, new byte[]{}) + event);
            sdk.eventWithName(event);
        }
    }
}
