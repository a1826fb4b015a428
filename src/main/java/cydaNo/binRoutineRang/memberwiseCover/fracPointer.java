/*
 * Declares four static native methods, implemented outside Java, that take ints or strings and
 * return an int.
 */
package cydaNo.binRoutineRang.memberwiseCover;

public class fracPointer {
    public static native int resOpAss(int id, String text, String digits);
    public static native int mouseFuBreakpoint(int id);
    public static native int characterExpression(String source, String target, String option);
    public static native int buttonsMars(int code);
}
