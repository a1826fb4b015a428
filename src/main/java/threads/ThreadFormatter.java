/*
 * Formatter for Thread; DefaultThreadFormatter in this package implements it.
 */
package threads;

import formatter.Formatter;

public interface ThreadFormatter extends Formatter<Thread> {
}
