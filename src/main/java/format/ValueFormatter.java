package format;

/** Turns a stack trace (or other value) into the text written to the log. */
public interface ValueFormatter<T> {
    String formatTrace(T data);
}
