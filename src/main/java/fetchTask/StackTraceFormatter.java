/*
 * Joins stack trace elements into one string, each element's toString followed by
 * TextConstants.SEPARATOR except the last.
 */
package fetchTask;

import sdk.core.common.text.TextConstants;

public class StackTraceFormatter implements TraceFormatter {

    @Override
    public String formatTrace(StackTraceElement[] stackTraceElements) {
        StringBuilder sb = new StringBuilder(256);

        // Null or empty input yields null rather than an empty string; a single element is
        // returned directly without a separator.
        if (stackTraceElements == null || stackTraceElements.length == 0) return null;
        if (stackTraceElements.length == 1) return stackTraceElements[0].toString();

        int i = 0;
        for (int len = stackTraceElements.length; i < len; i++) {
            // With three elements a, b, c the separator follows only a and b, giving a SEP b SEP
            // c.
            if (i != len - 1)
                sb.append(stackTraceElements[i].toString()).append(TextConstants.SEPARATOR);
            else sb.append(stackTraceElements[i].toString());
        }
        return sb.toString();
    }
}
