/*
 * Finishes a rewarded ad on the manager only when its flagY is set. It first marks a refresh for
 * the current placement, then reports the completion. Otherwise it only logs the placement name
 * together with the flag's value.
 */
package app.ads.loader;

import app.res.Decryptor;

import pelraVia.invokePreLevel.device.log.DebugLog;

class RewardCompletionRunnable implements Runnable {
    final BaseAdLoader manager;

    RewardCompletionRunnable(BaseAdLoader manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        if (manager.flagY) {
            manager.markRefreshRequest(manager.getPlacementName());
            manager.onRewardedCompleted();
        } else {
            DebugLog.log(
                    Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) -25),
                    manager.getPlacementName()
                            + Decryptor.decryptSeedMiddle(new byte[]{}, (byte) -25, new byte[]{})
                            + manager.flagY
            );
        }
    }
}
