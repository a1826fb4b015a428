package pelraVia.invokePreLevel.integerInfoEnc;

/**
 * A banner came on screen (visible): the refresh throttle starts again. Banners were asked for: a refresh is scheduled.
 */
class BannerVisibilityTask implements Runnable {
    final boolean visible;

    BannerVisibilityTask(boolean visible) {
        this.visible = visible;
    }

    @Override
    public void run() {
        if (visible) {
            RequestThrottle.markStart();
        } else {
            coLeve.scheduleRefresh();
        }
    }
}
