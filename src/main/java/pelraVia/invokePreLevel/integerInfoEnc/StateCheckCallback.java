package pelraVia.invokePreLevel.integerInfoEnc;

import app.res.Decryptor;

import pelraVia.invokePreLevel.device.log.DebugLog;
import pelraVia.seModemLock.placementArgumentCon.constants.RemoteConfig;
import pelraVia.seModemLock.placementArgumentCon.nestIntegerAs.ConfigListener;

import app.ads.loader.BaseAdLoader;

class StateCheckCallback implements ConfigListener {
    @Override
    public void onLoaded() {
        DebugLog.log(InitController.getModuleTag(), Decryptor.decryptSeedFirst((byte) -64, new byte[0], new byte[0]));
        DebugLog.log(InitController.getModuleTag(), Decryptor.decryptWithKey(new byte[0], new byte[0], (byte) -64) + InitController.isActive + Decryptor.decryptSeedFirst((byte) -64, new byte[0], new byte[0]) + DelayScheduler.consoleEnabled + Decryptor.decryptWithKey(new byte[0], (byte) -64, new byte[0]) + ConsoleReporter.consoleMode + Decryptor.decryptSeedFirst((byte) -64, new byte[0], new byte[0]) + BannerController.showBanner);
        if (!InitController.isActive && !DelayScheduler.consoleEnabled && !ConsoleReporter.consoleMode && !BannerController.showBanner) {
            InitController.initOnce();
            InitController.isActive = true;
        }
        int retryCount = RemoteConfig.getRetryCount();
        if (retryCount > 0) {
            BaseAdLoader.setMaxRetry(retryCount);
        }
    }
}
