/*
 * Forwards an ad impression to the Tenjin SDK held by TenjinTracker and picks the SDK call by the
 * impression's network name. The network is compared against two decoded names. On the first match
 * the raw payload goes to eventAdImpressionAppLovin, and on the second to eventAdImpressionTopOn;
 * each match then writes a log line. Any other network is dropped with no call and no log.
 */
package pelraVia.seModemLock.placementArgumentCon.events;

import com.tenjin.android.TenjinSDK;

import app.res.Decryptor;

import pelraVia.invokePreLevel.util.log.LogUtil;

import java.util.function.Consumer;

class AdImpressionConsumer implements Consumer<AdImpressionData> {
    @Override
    public void accept(AdImpressionData data) {
        TenjinSDK sdk = TenjinTracker.getSdk();
        if (data.network.equals(Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) 68))) {
            sdk.eventAdImpressionAppLovin(data.payload);
            LogUtil.write(Decryptor.decryptSeedMiddle(new byte[]{}, (byte) 68, new byte[]{}), Decryptor.decryptSeedMiddle(new byte[]{}, (byte) 68, new byte[]{}));
        } else if (data.network.equals(Decryptor.decryptSeedMiddle(new byte[]{}, (byte) 68, new byte[]{}))) {
            sdk.eventAdImpressionTopOn(data.payload);
            LogUtil.write(Decryptor.decryptSeedMiddle(new byte[]{}, (byte) 68, new byte[]{}), Decryptor.decryptSeedFirst((byte) 68, new byte[]{}, new byte[]{}));
        }
    }
}
