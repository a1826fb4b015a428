package cydaNo.binRoutineRang.memberwiseCover;

import android.content.Context;

import pelraVia.seModemLock.placementArgumentCon.SplashOverlayManager;

// The host activity as the engine's thread owner (implemented by distSplitterEv).
public interface SplitterActivity {
    void setHostFlag(boolean state);

    void queueEvent(Runnable runnable);

    static Context getContext() {
        return SplashOverlayManager.requireActivity();
    }
}
