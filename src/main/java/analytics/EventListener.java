/*
 * Callback for an event name, a boxed level that may be null, and a message.
 */
package analytics;

public interface EventListener {
    void onEvent(String eventName, Integer level, String message);
}
