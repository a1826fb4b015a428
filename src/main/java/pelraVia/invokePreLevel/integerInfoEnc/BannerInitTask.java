package pelraVia.invokePreLevel.integerInfoEnc;

import android.view.ViewGroup;
import android.widget.RelativeLayout;

import app.res.Decryptor;

import pelraVia.invokePreLevel.device.log.DebugLog;
import pelraVia.seModemLock.placementArgumentCon.constants.RemoteConfig;

import cydaNo.binRoutineRang.memberwiseCover.forwPla;
import cydaNo.binRoutineRang.memberwiseCover.distSplitterEv;

import app.ads.loader.BaseAdLoader;
import app.ads.loader.StateListener;

import java.util.Iterator;

class BannerInitTask implements Runnable {
    @Override
    public void run() {
        if (!RemoteConfig.isFlagOff01()) {
            RequestThrottle.markStart();
        }
        coLeve.showBanner = true;
        ModuleManager.currentActivity = (distSplitterEv) forwPla.getCurrentActivity();
        BaseAdLoader.setStateListener(new StateListener() {
            @Override
            public void onStart() {
                coLeve.postVisibility(true);
            }

            @Override
            public void onFinish() {
                coLeve.postRefresh(true);
            }

            @Override
            public void onError() {
                coLeve.hideBanner();
            }
        });
        if (BaseAdLoader.getTopLayout() == null) {
            BaseAdLoader.setTopLayout(new RelativeLayout(ModuleManager.currentActivity));
            if (!coLeve.paused3) {
                coLeve.paused3 = true;
                ModuleManager.currentActivity.addContentView(BaseAdLoader.getTopLayout(), new ViewGroup.LayoutParams(-1, -1));
            }
        }
        if (coLeve.bannerLayoutParams == null) {
            coLeve.bannerLayoutParams = new RelativeLayout.LayoutParams(-2, -2);
            coLeve.bannerLayoutParams.addRule(14);
            coLeve.bannerLayoutParams.addRule(coLeve.enabled3 ? 10 : 12);
            DebugLog.logError(coLeve.debugTag, Decryptor.decryptSeedMiddle(new byte[0], (byte) 71, new byte[0]) + coLeve.enabled3);
            if (coLeve.enabled3) {
                BaseAdLoader.getTopLayout().setGravity(48);
            } else {
                BaseAdLoader.getTopLayout().setGravity(80);
            }
            Iterator it = ModuleManager.moduleMap.values().iterator();
            while (it.hasNext()) {
                BaseAdLoader value = (BaseAdLoader) it.next();
                if (value.isReady5() || ModuleManager.resolveState() == AdMode.ALWAYS) {
                    DebugLog.logError(coLeve.debugTag, value.getPlacementName() + Decryptor.decryptWithKey(new byte[0], new byte[0], (byte) 71));
                    value.attachActivity(ModuleManager.currentActivity);
                    try {
                        value.attachToLayout(BaseAdLoader.getTopLayout(), coLeve.bannerLayoutParams);
                    } catch (IllegalStateException unused) {
                        DebugLog.logError(coLeve.debugTag, Decryptor.decryptSeedFirst((byte) 71, new byte[0], new byte[0]));
                    }
                }
            }
        }
    }
}
