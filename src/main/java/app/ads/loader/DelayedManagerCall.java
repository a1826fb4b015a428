package app.ads.loader;

class DelayedManagerCall implements Runnable {
    final long delayMillis;
    final BaseAdLoader manager;

    DelayedManagerCall(BaseAdLoader manager1, long delayMillis2) {
        manager = manager1;
        delayMillis = delayMillis2;
    }

    @Override
    public void run() {
        manager.scheduleDelayedLoad(delayMillis);
    }
}
