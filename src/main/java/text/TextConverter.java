/*
 * Formatter for String input that declares nothing beyond the inherited method.
 */
package text;

import formatter.Formatter;

public interface TextConverter extends Formatter<String> {
}
