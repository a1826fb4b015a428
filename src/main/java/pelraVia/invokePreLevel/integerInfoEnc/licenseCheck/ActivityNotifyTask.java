/*
 * When run, logs one debug message under TrialChecker.tag and calls retryLoad on every loader in
 * AdCacheBase.moduleMap. It passes the activity given at construction, not
 * AdCacheBase.currentActivity. With an empty map it only logs.
 */
package pelraVia.invokePreLevel.integerInfoEnc.licenseCheck;

import android.app.Activity;

import app.ads.loader.BaseAdLoader;
import app.res.Decryptor;

import pelraVia.invokePreLevel.device.log.AppLog;
import pelraVia.invokePreLevel.integerInfoEnc.AdCacheBase;

class ActivityNotifyTask implements Runnable{
    final  TrialChecker trialChecker;
    final Activity activity;

    ActivityNotifyTask(TrialChecker ripleEffect, Activity activity) {
        this.trialChecker = ripleEffect;
        this.activity = activity;
    }

    @Override
    public void run() {
        AppLog.debug(TrialChecker.tag, Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) 0xF0));
        for (BaseAdLoader adLoader : AdCacheBase.moduleMap.values()) {
            adLoader.retryLoad( this.activity);
        }
    }
}
