/*
 * Runnable that checks remote flags for one ad format code and then either writes a log line or
 * reports a failure. Banner, leader and MREC codes pass when flag 10 is off or the loader forces
 * loads. Native and app-open codes pass on flags 32 and 31, the four interstitial-type codes on
 * flag 13, and the three rewarded codes on flag 18.
 */
package app.ads.loader;

import app.res.Decryptor;

import pelraVia.invokePreLevel.device.log.Logger;
import pelraVia.seModemLock.placementArgumentCon.constants.RemoteConfig;

class LoadGate implements Runnable {
    final int adFormatCode;
    final BaseAdLoader manager;
    final int slot;
    final long timestamp;

    LoadGate(BaseAdLoader manager, int adFormatCode, int slot, long timestamp) {
        this.manager = manager;
        this.adFormatCode = adFormatCode;
        this.slot = slot;
        this.timestamp = timestamp;
    }

    @Override
    public void run() {
        // Remote flags can suppress the call for particular ad format codes; then only a log line is written
        boolean allowed = false;
        // forceLoad is checked only for the banner, leader and MREC group; every other group
        // depends on its flag alone.
        if ((RemoteConfig.isFlagOff10() || this.manager.forceLoad) && (this.adFormatCode == BaseAdLoader.BANNER || this.adFormatCode == BaseAdLoader.LEADER || this.adFormatCode == BaseAdLoader.MREC)) {
            allowed = true;
        } else if ((RemoteConfig.isFlagOff32() && this.adFormatCode == BaseAdLoader.NATIVE) || (RemoteConfig.isFlagOff31() && this.adFormatCode == BaseAdLoader.APP_OPEN)) {
            allowed = true;
        } else if (RemoteConfig.isFlagOff13() && (this.adFormatCode == BaseAdLoader.INTERSTITIAL || this.adFormatCode == BaseAdLoader.REWARDED_INTERSTITIAL || this.adFormatCode == BaseAdLoader.INTERSTITIAL_2 || this.adFormatCode == BaseAdLoader.INTERSTITIAL_3)) {
            allowed = true;
        } else if (RemoteConfig.isFlagOff18() && (this.adFormatCode == BaseAdLoader.REWARDED || this.adFormatCode == BaseAdLoader.REWARDED_2 || this.adFormatCode == BaseAdLoader.REWARDED_3)) {
            allowed = true;
        }
        // Any code that matches no branch, including one outside these groups, ends in onFailed
        // with the slot, code and timestamp captured at construction.
        if (!allowed) {
            this.manager.onFailed(this.slot, this.adFormatCode, this.timestamp);
            return;
        }
        Logger.d(Decryptor.decryptSeedMiddle(new byte[]{}, (byte) -26, new byte[]{}), this.manager.getPlacementName() + Decryptor.decryptSeedFirst((byte) -26, new byte[]{}, new byte[]{}));
    }
}
