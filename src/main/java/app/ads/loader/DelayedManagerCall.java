package app.ads.loader;

class DelayedManagerCall implements Runnable {
    final long delayMillis;
    final BaseAdLoader manager;

    DelayedManagerCall(BaseAdLoader manager, long delayMillis) {
        this.manager = manager;
        this.delayMillis = delayMillis;
    }

    @Override
    public void run() {
        manager.scheduleDelayedLoad(delayMillis);
    }
}
