package cydaNo.binRoutineRang.memberwiseCover;

import pelraVia.seModemLock.placementArgumentCon.AnimationBeginListener;
import pelraVia.seModemLock.placementArgumentCon.SplashOverlayManager;

// The host's answer to the overlay: when a fade begins, the overlay layer is made visible.
public class HostListener implements AnimationBeginListener {
    @Override
    public void onAnimationBegin() {
        SplashOverlayManager.setOverlayEnabled(true);
    }
}
