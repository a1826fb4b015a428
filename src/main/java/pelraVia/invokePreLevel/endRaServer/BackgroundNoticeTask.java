package pelraVia.invokePreLevel.endRaServer;

import sdk.ads.schedule.AdScheduler;

// Runs shortly after onStop: an activity still in the background tells the app-open scheduler so.
class BackgroundNoticeTask implements Runnable {
    final MainActivity host;

    BackgroundNoticeTask(MainActivity host) {
        this.host = host;
    }

    @Override
    public void run() {
        if (host.inBackground) {
            AdScheduler.onAppBackground();
        }
    }
}
