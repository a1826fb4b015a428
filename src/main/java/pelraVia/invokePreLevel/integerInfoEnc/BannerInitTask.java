package pelraVia.invokePreLevel.integerInfoEnc;

import android.view.ViewGroup;
import android.widget.RelativeLayout;

import app.res.Decryptor;

import pelraVia.invokePreLevel.device.log.DebugLog;
import pelraVia.seModemLock.placementArgumentCon.constants.RemoteConfig;

import cydaNo.binRoutineRang.memberwiseCover.forwPla;
import cydaNo.binRoutineRang.memberwiseCover.HostActivity;

import app.ads.loader.BaseAdLoader;
import app.ads.loader.StateListener;

import java.util.Iterator;

class BannerInitTask implements Runnable {
    @Override
    public void run() {
        if (!RemoteConfig.isFlagOff01()) {
            RequestThrottle.markStart();
        }
        BannerController.showBanner = true;
        ModuleManager.currentActivity = (HostActivity) forwPla.getCurrentActivity();
        BaseAdLoader.setListener3(new StateListener() {
            @Override
            public void onStart() {
                BannerController.postVisibility(true);
            }

            @Override
            public void onFinish() {
                BannerController.postRefresh(true);
            }

            @Override
            public void onError() {
                BannerController.hideBanner();
            }
        });
        if (BaseAdLoader.getTopLayout() == null) {
            BaseAdLoader.setTopLayout(new RelativeLayout(ModuleManager.currentActivity));
            if (!BannerController.paused3) {
                BannerController.paused3 = true;
                ModuleManager.currentActivity.addContentView(BaseAdLoader.getTopLayout(), new ViewGroup.LayoutParams(-1, -1));
            }
        }
        if (BannerController.bannerLayoutParams == null) {
            BannerController.bannerLayoutParams = new RelativeLayout.LayoutParams(-2, -2);
            BannerController.bannerLayoutParams.addRule(14);
            BannerController.bannerLayoutParams.addRule(BannerController.enabled3 ? 10 : 12);
            DebugLog.logError(BannerController.debugTag, Decryptor.decryptWithKey(new byte[0], (byte) 71, new byte[0]) + BannerController.enabled3);
            if (BannerController.enabled3) {
                BaseAdLoader.getTopLayout().setGravity(48);
            } else {
                BaseAdLoader.getTopLayout().setGravity(80);
            }
            Iterator it = ModuleManager.moduleMap.values().iterator();
            while (it.hasNext()) {
                BaseAdLoader value = (BaseAdLoader) it.next();
                if (value.isReady5() || ModuleManager.resolveState() == AdMode.ALWAYS) {
                    DebugLog.logError(BannerController.debugTag, value.getPlacementName() + Decryptor.decryptWithKey(new byte[0], new byte[0], (byte) 71));
                    value.attachActivity(ModuleManager.currentActivity);
                    try {
                        value.attachToLayout(BaseAdLoader.getTopLayout(), BannerController.bannerLayoutParams);
                    } catch (IllegalStateException unused) {
                        DebugLog.logError(BannerController.debugTag, Decryptor.decryptSeedFirst((byte) 71, new byte[0], new byte[0]));
                    }
                }
            }
        }
    }
}
