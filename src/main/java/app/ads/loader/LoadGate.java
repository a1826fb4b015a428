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
        if ((RemoteConfig.isFlagOff10() || this.manager.forceLoad) && (this.adFormatCode == 0 || this.adFormatCode == 8 || this.adFormatCode == 10)) {
            allowed = true;
        } else if ((RemoteConfig.isFlagOff32() && this.adFormatCode == 1) || (RemoteConfig.isFlagOff31() && this.adFormatCode == 11)) {
            allowed = true;
        } else if (RemoteConfig.isFlagOff13() && (this.adFormatCode == 2 || this.adFormatCode == 6 || this.adFormatCode == 7 || this.adFormatCode == 9)) {
            allowed = true;
        } else if (RemoteConfig.isFlagOff18() && (this.adFormatCode == 3 || this.adFormatCode == 4 || this.adFormatCode == 5)) {
            allowed = true;
        }
        if (!allowed) {
            this.manager.onFailed(this.slot, this.adFormatCode, this.timestamp);
            return;
        }
        Logger.d(Decryptor.decryptSeedMiddle(new byte[]{}, (byte) -26, new byte[]{}), this.manager.getPlacementName() + Decryptor.decryptSeedFirst((byte) -26, new byte[]{}, new byte[]{}));
    }
}
