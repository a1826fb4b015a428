package cydaNo.binRoutineRang.memberwiseCover;

// The engine's operations that have to run on the UI thread (see DebugDeadTask, DebugIntTask, SuspendTask).
class debuDirRe {
    static native void debuDead(String tag, int level, int actL, boolean flag, float ratio, boolean window);

    static native void intLo(String tag, int level, int s1, float s2, boolean window);

    static native void opSusp(String name, int timeout);
}
