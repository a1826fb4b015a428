package cydaNo.binRoutineRang.memberwiseCover;

class ScreenRefreshTask implements Runnable {
    final FocusChangeListener owner;

    ScreenRefreshTask(FocusChangeListener owner ) {
        this.owner = owner ;
    }

    @Override
    public void run() {
        AudioFocusHelper.inheClone(1);
        forwPla.setAllEnabled(false);
    }
}
