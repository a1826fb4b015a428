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
        DebugLog.log(InitController.getModuleTag(), Decryptor.decryptWithKey(new byte[0], new byte[0], (byte) -64) + InitController.isActive + Decryptor.decryptSeedFirst((byte) -64, new byte[0], new byte[0]) + randomHa.consoleEnabled + Decryptor.decryptSeedMiddle(new byte[0], (byte) -64, new byte[0]) + specificationInterface.consoleMode + Decryptor.decryptSeedFirst((byte) -64, new byte[0], new byte[0]) + coLeve.showBanner);
        if (!InitController.isActive && !randomHa.consoleEnabled && !specificationInterface.consoleMode && !coLeve.showBanner) {
            InitController.initOnce();
            InitController.isActive = true;
        }
        int retryCount = RemoteConfig.getRetryCount();
        if (retryCount > 0) {
            BaseAdLoader.setMaxRetry(retryCount);
        }
    }
}
