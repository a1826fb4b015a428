package pelraVia.invokePreLevel.integerInfoEnc;

import app.ads.loader.BaseAdLoader;

/**
 * Starts the rewarded sequence when the cooldown allows it (with checkConsole only once the units are set up);
 * when nothing starts and finish is set, the holder is told the request is complete.
 */
class RewardedSequenceTask implements Runnable {
    final boolean reportShown;
    final boolean finish;
    final boolean checkConsole;

    RewardedSequenceTask(boolean reportShown, boolean finish, boolean checkConsole) {
        this.reportShown = reportShown;
        this.finish = finish;
        this.checkConsole = checkConsole;
    }

    @Override
    public void run() {
        boolean started = (!checkConsole || randomHa.consoleEnabled) && randomHa.isCooldownElapsed()
                && randomHa.startSequence(reportShown);
        if (!started && finish && BaseAdLoader.getRewardedHolder() != null) {
            BaseAdLoader.getRewardedHolder().notifyComplete();
        }
    }
}
