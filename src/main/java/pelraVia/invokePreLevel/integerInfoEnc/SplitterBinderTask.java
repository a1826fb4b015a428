/*
 * Stores the activity from ActivityHost.getCurrentActivity in AdCacheBase.currentActivity; any
 * other type fails the cast with ClassCastException.
 */
package pelraVia.invokePreLevel.integerInfoEnc;

import cydaNo.binRoutineRang.memberwiseCover.distSplitterEv;
import cydaNo.binRoutineRang.memberwiseCover.ActivityHost;

class SplitterBinderTask implements Runnable {
    @Override
    public void run() {
        AdCacheBase.currentActivity = (distSplitterEv) ActivityHost.getCurrentActivity();
    }
}
