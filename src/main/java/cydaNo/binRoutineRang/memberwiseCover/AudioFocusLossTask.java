/*
 * Queued on a loss of audio focus: it passes 1 to AudioFocusHelper.inheClone, then calls
 * forwPla.setAllEnabled(false).
 */
package cydaNo.binRoutineRang.memberwiseCover;

class AudioFocusLossTask implements Runnable {
    final FocusChangeListener owner;

    AudioFocusLossTask(FocusChangeListener owner ) {
        this.owner = owner ;
    }

    @Override
    public void run() {
        AudioFocusHelper.inheClone(1);
        forwPla.setAllEnabled(false);
    }
}
