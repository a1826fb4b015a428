/*
 * When run, converts the stored seconds to milliseconds and writes them to the static
 * TrialChecker.trialMillis.
 */
package pelraVia.invokePreLevel.integerInfoEnc.licenseCheck;

class TimeoutSetterTask implements Runnable{
    final TrialChecker trialChecker;
    final int trialSeconds;

    TimeoutSetterTask(TrialChecker trial, int i) {
        this.trialChecker = trial;
        this.trialSeconds = i;
    }

    @Override
    public void run() {
        // The multiplication is done in int: 30 gives 30000, and values above 2147483 seconds
        // wrap.
        TrialChecker.trialMillis = this.trialSeconds * 1000;
    }
}
