package pelraVia.invokePreLevel.integerInfoEnc;

import sdk.ads.schedule.AdScheduler;

class SchedulerDestroyTask implements Runnable {
    final AdScheduler scheduler;

    SchedulerDestroyTask(AdScheduler scheduler) {
        this.scheduler = scheduler;
    }

    @Override
    public void run() {
        this.scheduler.destroyAll();
    }
}
