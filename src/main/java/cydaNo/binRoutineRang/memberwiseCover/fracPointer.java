package cydaNo.binRoutineRang.memberwiseCover;

public class fracPointer {
    public static native int resOpAss(int memo, String packageName, String digits);
    public static native int mouseFuBreakpoint(int code);
    public static native int characterExpression(String source, String target, String option);
    public static native int buttonsMars(int code);
}
