/*
 * Specializes ValueFormatter for formatting arrays of stack trace elements.
 */
package fetchTask;

public interface TraceFormatter extends format.ValueFormatter<StackTraceElement[]> {
}
