/*
 * Formatter for String input; JsonFormatter in this package implements it.
 */
package json;

import formatter.Formatter;

public interface StringFormatter extends Formatter<String> {
}
