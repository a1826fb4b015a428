/*
 * Holds a tag, a level, two values and a window flag, and on run passes them unchanged to
 * debuDirRe.intLo on the thread that executes it.
 */
package cydaNo.binRoutineRang.memberwiseCover;

class DebugIntTask implements Runnable {
    final String tag;
    final int level;
    final int s1;
    final float s2;
    final boolean window;

    DebugIntTask(String tag, int level, int s1, float s2, boolean window) {
        this.tag = tag;
        this.level = level;
        this.s1 = s1;
        this.s2 = s2;
        this.window = window;
    }

    @Override
    public void run() {
        debuDirRe.intLo(tag, level, s1, s2, window);
    }
}
