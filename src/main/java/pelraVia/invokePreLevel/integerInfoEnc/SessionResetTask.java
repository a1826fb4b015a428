package pelraVia.invokePreLevel.integerInfoEnc;

/**
 * A banner came on screen (visible): the refresh throttle starts again. Banners were asked for: a refresh is scheduled.
 */
class SessionResetTask implements Runnable {
    final boolean visible;

    SessionResetTask(boolean visible) {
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
