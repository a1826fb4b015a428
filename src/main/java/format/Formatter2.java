package format;

import formatter.Formatter;

public interface Formatter2<T> extends Formatter<T> {
}
