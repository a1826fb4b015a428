package pelraVia.invokePreLevel.integerInfoEnc;

import app.ads.loader.BaseAdLoader;
import app.res.Decryptor;

import pelraVia.invokePreLevel.device.log.AppLog;

class SyncSubscriptionsTask implements Runnable{
    final  OverlayHost overlayHost;

    SyncSubscriptionsTask(OverlayHost linGroups) {
        this.overlayHost = linGroups;
    }

    @Override
    public void run() {
        try {
            AppLog.debug(OverlayHost.logTag, Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) 0xB1) + cachSubscript.moduleMap.values().size());
            for (BaseAdLoader adLoader : cachSubscript.moduleMap.values()) {
                if (!adLoader.getReady2()) {
                    AppLog.warn(OverlayHost.logTag, Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) 0xB1) + adLoader.getPlacementName() + Decryptor.decryptSeedFirst((byte) 0xB1, new byte[]{}, new byte[]{}));
                    adLoader.attachActivity3(cachSubscript.currentActivity);
                }

                if (!adLoader.isDismissed3()) {
                    AppLog.warn(OverlayHost.logTag, Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) 0xB1) + adLoader.getPlacementName() + Decryptor.decryptSeedFirst((byte) 0xB1, new byte[]{}, new byte[]{}));
                    adLoader.launch(cachSubscript.currentActivity);
                }
            }

            this.overlayHost.startLoad();
        } catch (Exception e) {
            AppLog.error(Decryptor.decryptSeedMiddle(new byte[]{}, (byte) 0xB1, new byte[]{}), e.getMessage());
        }
    }
}
