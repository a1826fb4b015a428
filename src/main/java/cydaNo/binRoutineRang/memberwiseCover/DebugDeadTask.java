/*
 * Captures six arguments at construction so that a later run, on whatever thread executes this
 * Runnable, passes them unchanged to debuDirRe.debuDead.
 */
package cydaNo.binRoutineRang.memberwiseCover;

class DebugDeadTask implements Runnable {
    final String tag;
    final int level;
    final int actL;
    final boolean flag;
    final float ratio;
    final boolean window;

    DebugDeadTask(String tag, int level, int actL, boolean flag, float ratio, boolean window) {
        this.tag = tag;
        this.level = level;
        this.actL = actL;
        this.flag = flag;
        this.ratio = ratio;
        this.window = window;
    }

    @Override
    public void run() {
        debuDirRe.debuDead(tag, level, actL, flag, ratio, window);
    }
}
