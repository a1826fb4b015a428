package analytics;

public interface EventListener {
    void onEvent(String id, Integer value1, String value2);
}
