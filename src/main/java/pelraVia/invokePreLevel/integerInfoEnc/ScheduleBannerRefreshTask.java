package pelraVia.invokePreLevel.integerInfoEnc;

/**
 * Schedules a banner refresh; with clearFlag a refresh already waiting is dropped first.
 */
class ScheduleBannerRefreshTask implements Runnable {
    final boolean clearFlag;

    ScheduleBannerRefreshTask(boolean clearFlag) {
        this.clearFlag = clearFlag;
    }

    @Override
    public void run() {
        if (clearFlag) {
            coLeve.cancelRefresh();
        }
        coLeve.scheduleRefresh();
    }
}
