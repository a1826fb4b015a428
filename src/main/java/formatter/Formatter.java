package formatter;

/** Turns a value into the text written to the log. */
public interface Formatter<T> {
    String format(T data);
}
