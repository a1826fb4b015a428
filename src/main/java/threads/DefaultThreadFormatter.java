/*
 * Formats a thread as "Thread: " followed by its name, for example "Thread: main".
 */
package threads;

public class DefaultThreadFormatter implements
        ThreadFormatter {

    @Override
    public String format(Thread thread) {
        return "Thread: " + thread.getName();
    }
}
