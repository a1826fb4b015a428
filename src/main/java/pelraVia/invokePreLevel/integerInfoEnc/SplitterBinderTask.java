package pelraVia.invokePreLevel.integerInfoEnc;

import cydaNo.binRoutineRang.memberwiseCover.ActivityRef;
import cydaNo.binRoutineRang.memberwiseCover.ActivityHost;

class SplitterBinderTask implements Runnable {
    @Override
    public void run() {
        AdManager.currentActivity = (ActivityRef) ActivityHost.getCurrentActivity();
    }
}
