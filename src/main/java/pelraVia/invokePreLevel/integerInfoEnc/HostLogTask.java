package pelraVia.invokePreLevel.integerInfoEnc;

import app.res.Decryptor;

import pelraVia.invokePreLevel.device.log.DebugLog;

import app.ads.loader.BaseAdLoader;

class HostLogTask implements Runnable {
    final LoaderHost host;

    HostLogTask(LoaderHost loaderHost) {
        this.host = loaderHost;
    }

    @Override
    public void run() {
        try {
            DebugLog.log(LoaderHost.TAG, Decryptor.decryptWithKey(new byte[0], new byte[0], (byte) 91) + ModuleManager.moduleMap.values().size());
            for (BaseAdLoader baseAdLoader : ModuleManager.moduleMap.values()) {
                DebugLog.log(LoaderHost.TAG, Decryptor.decryptWithKey(new byte[0], new byte[0], (byte) 91) + baseAdLoader.isReady5() + Decryptor.decryptWithKey(new byte[0], new byte[0], (byte) 91) + ModuleManager.resolveState());
                if (baseAdLoader.isReady5() || ModuleManager.resolveState() == AdMode.ALWAYS) {
                    if (!baseAdLoader.getPending()) {
                        DebugLog.logDebug(LoaderHost.TAG, Decryptor.decryptWithKey(new byte[0], new byte[0], (byte) 91) + baseAdLoader.getPlacementName() + Decryptor.decryptWithKey(new byte[0], new byte[0], (byte) 91));
                        baseAdLoader.show2(ModuleManager.currentActivity);
                    }
                    if (!baseAdLoader.isReady4()) {
                        DebugLog.logDebug(LoaderHost.TAG, Decryptor.decryptWithKey(new byte[0], new byte[0], (byte) 91) + baseAdLoader.getPlacementName() + Decryptor.decryptWithKey(new byte[0], new byte[0], (byte) 91));
                        baseAdLoader.resume(ModuleManager.currentActivity);
                    }
                }
            }
        } catch (Exception e) {
            DebugLog.logError(Decryptor.decryptSeedFirst((byte) 91, new byte[0], new byte[0]), e.getMessage());
        }
    }
}
