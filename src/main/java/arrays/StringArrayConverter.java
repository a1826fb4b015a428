/*
 * Binds the shared Formatter to string arrays and adds no members of its own.
 */
package arrays;

import formatter.Formatter;

public interface StringArrayConverter extends Formatter<String[]> {
}
