package pelraVia.invokePreLevel.integerInfoEnc;

import sdk.ads.schedule.AdScheduler;

class OwnerRefreshTask2 implements Runnable {
    final AdScheduler manager;

    OwnerRefreshTask2(AdScheduler openAdManager) {
        this.manager = openAdManager;
    }

    @Override
    public void run() {
        this.manager.destroyAll();
    }
}
