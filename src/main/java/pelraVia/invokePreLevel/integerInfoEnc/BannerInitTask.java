/*
 * Prepares the banner on the current activity. It marks the banner as shown and registers a loader
 * state listener that maps loader events to banner visibility, refresh and hiding. It creates a
 * full-screen top layout if none exists and, while no banner params exist, builds params placed at
 * the top or bottom. Each qualifying loader is then bound to the activity and attached to that
 * layout. All of this state lives in static fields of coLeve, AdCacheBase and BaseAdLoader, so
 * later runs reuse the layout and params that already exist.
 */
package pelraVia.invokePreLevel.integerInfoEnc;

import android.view.Gravity;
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
        // The throttle start is recorded only when the remote flag is not off.
        if (!RemoteConfig.isFlagOff01()) {
            RequestThrottle.markStart();
        }
        coLeve.showBanner = true;
        // The current activity is re-read on every run and stored for the other tasks that use
        // AdCacheBase.currentActivity.
        AdCacheBase.currentActivity = (distSplitterEv) forwPla.getCurrentActivity();
        // Loader start shows the banner, finish triggers a refresh, and error hides it.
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
        // The top layout is created once; containerAdded also stops it from being added to the
        // content view a second time.
        if (BaseAdLoader.getTopLayout() == null) {
            BaseAdLoader.setTopLayout(new RelativeLayout(AdCacheBase.currentActivity));
            if (!coLeve.containerAdded) {
                coLeve.containerAdded = true;
                AdCacheBase.currentActivity.addContentView(BaseAdLoader.getTopLayout(), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
        }
        // This whole block, including the loader loop, runs only while bannerLayoutParams is null.
        if (coLeve.bannerLayoutParams == null) {
            coLeve.bannerLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            coLeve.bannerLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            // bannerAtTop is read once here to choose the vertical rule and the matching layout
            // gravity below, so later changes to the flag do not move params that already exist.
            coLeve.bannerLayoutParams.addRule(coLeve.bannerAtTop ? RelativeLayout.ALIGN_PARENT_TOP : RelativeLayout.ALIGN_PARENT_BOTTOM);
            DebugLog.logError(coLeve.debugTag, Decryptor.decryptSeedMiddle(new byte[0], (byte) 71, new byte[0]) + coLeve.bannerAtTop);
            if (coLeve.bannerAtTop) {
                BaseAdLoader.getTopLayout().setGravity(Gravity.TOP);
            } else {
                BaseAdLoader.getTopLayout().setGravity(Gravity.BOTTOM);
            }
            Iterator<BaseAdLoader> it = AdCacheBase.moduleMap.values().iterator();
            while (it.hasNext()) {
                BaseAdLoader loader = it.next();
                // A loader qualifies if it is enabled itself or if the resolved mode is ALL, which
                // overrides the individual flags.
                if (loader.isEnabled() || AdCacheBase.resolveState() == AdMode.ALL) {
                    DebugLog.logError(coLeve.debugTag, loader.getPlacementName() + Decryptor.decryptWithKey(new byte[0], new byte[0], (byte) 71));
                    loader.attachActivity(AdCacheBase.currentActivity);
                    // An IllegalStateException from one attach is logged and swallowed, so the
                    // remaining loaders are still attached.
                    try {
                        loader.attachToLayout(BaseAdLoader.getTopLayout(), coLeve.bannerLayoutParams);
                    } catch (IllegalStateException unused) {
                        DebugLog.logError(coLeve.debugTag, Decryptor.decryptSeedFirst((byte) 71, new byte[0], new byte[0]));
                    }
                }
            }
        }
    }
}
